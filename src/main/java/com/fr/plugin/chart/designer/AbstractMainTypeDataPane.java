/*
 * Chart data pane for main-type charts that shows a data-source editor chosen by the selected sub
 * chart type. createContentPane builds a NormalChartDataPane whose report and table panes override
 * getContentPane. When the chart is an AbstractMainTypeChart, they call this class's abstract
 * getReportDataSourcePane or getTableDataSourcePane with its sub type; otherwise they use the
 * default pane. repeatLayout throws away the old content pane and builds a new one each time it
 * runs, so switching sub type brings up a matching editor.
 */
package com.fr.plugin.chart.designer;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.data.NormalChartDataPane;
import com.fr.design.mainframe.chart.gui.data.ReportDataPane;
import com.fr.design.mainframe.chart.gui.data.TableDataPane;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.design.mainframe.chart.gui.data.table.AbstractTableDataContentPane;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.type.SubChartType;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * 各个主图表类型的数据系列界面
 */
public abstract class AbstractMainTypeDataPane extends ChartDataPane {

    public AbstractMainTypeDataPane(AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected JPanel createContentPane() {
        // The new pane is stored in the inherited contentsPane field as well as returned.
        // repeatLayout uses only the field and ignores the return value.
        contentsPane = new NormalChartDataPane(listener, this) {
            @Override
            protected ReportDataPane getReportDataPane(ChartDataPane parent) {
                return new ReportDataPane(parent) {
                    /**
                     * 各个类型数据源的部分
                     * @param chart 要编辑属性的类
                     */
                    protected AbstractReportDataContentPane getContentPane(Chart chart) {
                        // A null chart or a chart that is not main-type falls back to the ordinary
                        // report data pane.
                        if (chart != null &&
                                chart instanceof AbstractMainTypeChart) {
                            // This code sits inside two anonymous classes, so the qualified this
                            // is needed to reach the outer pane's abstract method.
                            return AbstractMainTypeDataPane.this.getReportDataSourcePane(((AbstractMainTypeChart) chart).getSubChartType());
                        }
                        return super.getContentPane(chart);
                    }
                };

            }

            @Override
            protected TableDataPane getTableDataPane(ChartDataPane parent) {
                return new TableDataPane(parent) {
                    /**
                     * 各个类型数据源的部分
                     * @param chart 要编辑属性的类
                     */
                    protected AbstractTableDataContentPane getContentPane(Chart chart) {
                        // A null chart or a chart that is not main-type falls back to the ordinary
                        // table data pane.
                        if (chart != null &&
                                chart instanceof AbstractMainTypeChart) {
                            return AbstractMainTypeDataPane.this.getTableDataSourcePane(((AbstractMainTypeChart) chart).getSubChartType());
                        }
                        return super.getContentPane(chart);
                    }
                };
            }
        };

        return contentsPane;
    }

    /**
     * 重新布局的标签页
     *
     * @param chartCollection 选中的ChartCollection.
     */
    @Override
    protected void repeatLayout(ChartCollection chartCollection) {
        // The old pane is removed first, so the rebuilt one does not end up beside it in the
        // layout.
        if (contentsPane != null) {
            this.remove(contentsPane);
        }
        this.setLayout(new BorderLayout(0, 0));
        createContentPane();
        if (contentsPane != null) {
            // The pane is brand new, so the cell-data support flag has to be set on it again
            // before it is added.
            contentsPane.setSupportCellData(isSupportCellData());
            this.add(contentsPane, BorderLayout.CENTER);
        }
    }

    /**
     * 报表块数据配置界面
     *
     * @param subType 子类型
     * @return 界面
     */
    protected abstract AbstractReportDataContentPane getReportDataSourcePane(SubChartType subType);

    /**
     * 表格块数据配置界面
     *
     * @param subType 子类型
     * @return 界面
     */
    protected abstract AbstractExtendedChartTableDataPane getTableDataSourcePane(SubChartType subType);
}
