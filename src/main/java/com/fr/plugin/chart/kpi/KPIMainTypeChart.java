/*
 * Wraps one chart as a sub chart of the KPI main type, reporting the same fixed ID for every
 * wrapped chart.
 */
package com.fr.plugin.chart.kpi;

import com.fr.extended.chart.AbstractChart;
import com.fr.plugin.chart.AbstractMainTypeChart;

public class KPIMainTypeChart extends AbstractMainTypeChart {

    private static final String ID = "KPI_MAIN_TYPE";

    public KPIMainTypeChart() {
        super();
    }

    public KPIMainTypeChart(AbstractChart chart) {
        super(chart);
    }

    @Override
    protected String getChartID() {
        return ID;
    }
}
