/*
 * Registers the time main type with a single chart entry, a TimeGearChart wrapped in
 * TimeMainTypeChart, under a localized name.
 */
package com.fr.plugin.chart.time;

import com.fr.general.Inter;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.AbstractMainTypeChartProvider;

public class TimeMainType extends AbstractMainTypeChartProvider {


    /**
     * Built once when the class loads; getChartTypes returns this same array on every call.
     */
    private final static AbstractMainTypeChart[] TIME_MAIN_TYPE_CHART = {
            new TimeMainTypeChart(new TimeGearChart()),
    };


    @Override
    public AbstractMainTypeChart[] getChartTypes() {
        return TIME_MAIN_TYPE_CHART;
    }

    public String getChartName() {
        return Inter.getLocText("FR-Plugin_Server_Time_Main_Type");
    }
}
