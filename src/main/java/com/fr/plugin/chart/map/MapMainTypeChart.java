/*
 * Wraps a single chart so it is listed under the map main type, reporting the fixed id
 * MAP_MAIN_TYPE to the base class.
 */
package com.fr.plugin.chart.map;

import com.fr.extended.chart.AbstractChart;
import com.fr.plugin.chart.AbstractMainTypeChart;

public class MapMainTypeChart extends AbstractMainTypeChart {

    private static final String ID = "MAP_MAIN_TYPE";

    public MapMainTypeChart(){}

    public MapMainTypeChart(AbstractChart chart){
        super(chart);
    }

    @Override
    protected String getChartID() {
        return ID;
    }
}
