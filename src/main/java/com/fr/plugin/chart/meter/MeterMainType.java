/*
 * Lists the meter chart as the only chart under the meter main type, taking the group's display
 * name from a localized key. The single wrapper and its chart are built once and shared by every
 * caller.
 */
package com.fr.plugin.chart.meter;

import com.fr.general.Inter;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.AbstractMainTypeChartProvider;

public class MeterMainType extends AbstractMainTypeChartProvider {

    private static final AbstractMainTypeChart[] METER_MAIN_TYPE_CHART = new AbstractMainTypeChart[]{
      new MeterMainTypeChart(new MeterChart())
    };

    @Override
    public AbstractMainTypeChart[] getChartTypes() {
        return METER_MAIN_TYPE_CHART;
    }

    @Override
    public String getChartName() {
        return Inter.getLocText("FR-Plugin_Server_Meter_Main_Type");
    }
}
