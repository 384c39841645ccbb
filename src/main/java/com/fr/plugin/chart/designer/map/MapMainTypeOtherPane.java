/*
 * Chooses the rows of the map's other-properties tab by subtype. The 3D lines globe shows only the
 * property pane, the slide-show map shows nothing, and every other subtype keeps the base layout.
 */
package com.fr.plugin.chart.designer.map;

import com.fr.plugin.chart.designer.MainTypeOtherPane;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * 地图其他面板
 *
 */
public class MapMainTypeOtherPane extends MainTypeOtherPane {

    @Override
    protected boolean relayout() {
        return true;
    }

    @Override
    protected Component[][] getComponents(JPanel otherPropertyPane, JPanel columnSelectionPanel) {
        switch (this.getSubChartType()) {
            case MAP_ECHARTS_LINES_3D_ON_GLOBE:
                // The null fills the second cell of the single row, leaving the column selection
                // panel out.
                return new Component[][]{{otherPropertyPane, null}};
            case SLIDE_SHOW_MAP:
                return new Component[][]{};
            default:
                return super.getComponents(otherPropertyPane, columnSelectionPanel);
        }
    }
}
