/*
 * Wraps a single chart so it is listed under the meter main type, reporting the fixed id
 * METER_MAIN_TYPE to the base class.
 */
package com.fr.plugin.chart.meter;

import com.fr.extended.chart.AbstractChart;
import com.fr.plugin.chart.AbstractMainTypeChart;

public class MeterMainTypeChart extends AbstractMainTypeChart {

    private static final String ID = "METER_MAIN_TYPE";

    public MeterMainTypeChart(){}

    public MeterMainTypeChart(AbstractChart chart){
        super(chart);
    }

    @Override
    protected String getChartID() {
        return ID;
    }
}
