// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.chart.fun;

import com.fr.chart.chartattr.Plot;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.design.mainframe.chart.gui.data.table.AbstractTableDataContentPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;

/**
 * The designer side of one chart type: its type tab, data tab and other tabs.
 */
public interface IndependentChartUIProvider {

    AbstractChartTypePane getPlotTypePane();

    /**
     * The data tab, or null for a chart type without data.
     */
    ChartDataPane getChartDataPane(AttributeChangeListener listener);

    /**
     * The other tabs, in order.
     */
    AbstractChartAttrPane[] getAttrPaneArray(AttributeChangeListener listener);

    String getPlotTypeTitle4PopupWindow();

    String getIconPath();

    AbstractTableDataContentPane getTableDataSourcePane(Plot plot, ChartDataPane parent);

    AbstractReportDataContentPane getReportDataSourcePane(Plot plot, ChartDataPane parent);
}
