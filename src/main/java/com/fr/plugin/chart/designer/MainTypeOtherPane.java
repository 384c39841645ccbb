/*
 * Other-settings pane for main-type charts that works on the sub chart rather than the main chart.
 * setChart stores the main chart and passes its sub chart to the base pane. populate rebuilds the
 * left content pane only when relayout returns true. relayout returns false here, so by default
 * populate just calls the base populate.
 */
package com.fr.plugin.chart.designer;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.extended.chart.ExtendedOtherPane;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.type.SubChartType;

/**
 * 带主图表类型的其他配置界面
 */
public class MainTypeOtherPane extends ExtendedOtherPane {

    private AbstractMainTypeChart mainTypeChart;

    public SubChartType getSubChartType() {
        // Falls back to MAP_ECHARTS_BAR_3D_ON_GLOBE until a main-type chart has been set.
        return mainTypeChart == null ? SubChartType.MAP_ECHARTS_BAR_3D_ON_GLOBE : mainTypeChart.getSubChartType();
    }

    @Override
    protected void setChart(Chart chart) {
        // A chart that is not main-type leaves the stored main chart and the base pane's chart as
        // they were.
        if (chart != null && chart instanceof AbstractMainTypeChart) {
            this.mainTypeChart = (AbstractMainTypeChart) chart;
            super.setChart(this.mainTypeChart.getSubChart());
        }
    }

    @Override
    public void populate(ChartCollection chartCollection) {
        if (relayout()) {
            if (chartCollection != null) {
                setChart(chartCollection.getSelectedChart());
            }

            // 不一定子类型都相同
            this.remove(leftContentPane);
            initContentPane();

            removeAttributeChangeListener();
            super.populate(chartCollection);
            initAllListeners();
        } else {
            super.populate(chartCollection);
        }
    }

    /**
     * 前后子类型的其他界面布局是否相同。
     * 若不相同，则需要重新布局，否则只是重新populate
     *
     * @return true则为重新布局
     */
    protected boolean relayout() {
        // Subclasses return true when the old and new sub types need different layouts.
        return false;
    }
}
