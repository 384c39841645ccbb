/*
 * Wraps a concrete chart under the fixed id TIME_MAIN_TYPE, which getChartID reports whatever
 * chart is wrapped.
 */
package com.fr.plugin.chart.time;

import com.fr.extended.chart.AbstractChart;
import com.fr.plugin.chart.AbstractMainTypeChart;

public class TimeMainTypeChart extends AbstractMainTypeChart {

    private static final String ID = "TIME_MAIN_TYPE";

    public TimeMainTypeChart() {
    }

    public TimeMainTypeChart(AbstractChart chart) {
        super(chart);
    }

    @Override
    protected String getChartID() {
        return ID;
    }
}
