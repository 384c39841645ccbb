/*
 * Describes the single time gear chart type for the type chooser: one icon path, one tooltip name,
 * and an index lookup.
 */
package com.fr.plugin.chart.designer.time;

import com.fr.plugin.chart.designer.AbstractMainTypePane;
import com.fr.plugin.chart.time.TimeGearChart;
import com.fr.plugin.chart.type.SubChartType;

public class TimeMainTypePane extends AbstractMainTypePane {

    @Override
    protected String[] getTypeIconPath() {
        return new String[]{"com/fr/plugin/chart/designer/image/icon/typeIconTimeGear.png"
        };
    }

    @Override
    protected String[] getTypeTipName() {
        return new String[]{TimeGearChart.NAME};
    }

    @Override
    protected int getTypeIndex(SubChartType chartType) {
        // Every sub type falls through to index 0, the only entry in the icon and name arrays.
        switch (chartType) {
            case TIME_CHART_GEAR:
            default:
                return 0;

        }
    }
}
