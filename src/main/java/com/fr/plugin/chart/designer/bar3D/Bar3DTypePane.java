/*
 * Declares the single 3D bar chart type for the type picker, with one icon path and one tip name
 * that are matched by array position.
 */
package com.fr.plugin.chart.designer.bar3D;

import com.fr.extended.chart.ExtendedTypePane;
import com.fr.plugin.chart.bar3D.Bar3DChart;

public class Bar3DTypePane extends ExtendedTypePane {
    @Override
    protected String[] getTypeIconPath() {
        return new String[]{"com/fr/plugin/chart/designer/image/icon/typeIconBar3d.png"};
    }

    @Override
    protected String[] getTypeTipName() {
        return new String[]{Bar3DChart.NAME};
    }
}
