// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.Plot;
import com.fr.design.chart.fun.IndependentChartUIProvider;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.design.mainframe.chart.gui.data.table.AbstractTableDataContentPane;
import com.fr.stable.fun.impl.AbstractProvider;

/**
 * The UI provider of one ordinary extended chart: its data tab shows the field editors of the two
 * hooks below.
 */
public abstract class AbstractExtendedChartUIProvider extends AbstractProvider implements IndependentChartUIProvider {

    protected abstract AbstractExtendedChartTableDataPane getTableDataSourcePane();

    protected abstract AbstractReportDataContentPane getReportDataSourcePane();

    public ChartDataPane getChartDataPane(AttributeChangeListener listener) {
        return new ChartDataPane(listener);
    }

    public AbstractTableDataContentPane getTableDataSourcePane(Plot plot, ChartDataPane parent) {
        return getTableDataSourcePane();
    }

    public AbstractReportDataContentPane getReportDataSourcePane(Plot plot, ChartDataPane parent) {
        return getReportDataSourcePane();
    }

    public String getPlotTypeTitle4PopupWindow() {
        return getPlotTypePane().getTitle();
    }

    @Override
    public int currentAPILevel() {
        return 3;
    }
}
