// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.Chart;

/**
 * The provider the host registers for one chart type.
 */
public abstract class AbstractExtentChartProvider {

    protected abstract AbstractChart createChart();

    /**
     * The name of the chart the provider creates ("" when it creates none).
     */
    public String getChartName() {
        AbstractChart chart = createChart();
        return chart == null ? "" : chart.getChartName();
    }

    /**
     * The charts of this type, one per sub-type; by default the one createChart() makes.
     */
    public Chart[] getChartTypes() {
        return new Chart[]{createChart()};
    }
}
