/*
 * Describes the meter chart type picker, which offers a single type with one icon and one tip
 * name.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.plugin.chart.designer.AbstractMainTypePane;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.type.SubChartType;

public class MeterMainTypePane extends AbstractMainTypePane {


    @Override
    protected String[] getTypeIconPath() {
        return new String[]{"com/fr/plugin/chart/designer/image/icon/typeIconMeter.png"};
    }

    @Override
    protected String[] getTypeTipName() {
        return new String[]{MeterChart.NAME};
    }

    @Override
    protected int getTypeIndex(SubChartType subChartType) {
        // Every subtype maps to index 0, the only entry in the icon and tip arrays.
        switch (subChartType) {
            case METER_LUMOS:
                return 0;
            default:
                return 0;
        }
    }


}
