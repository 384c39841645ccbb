/*
 * Entry point that gives the designer the map chart's type pane, data pane and attribute panes,
 * along with a popup title and a toolbar icon. Each getter builds new pane instances on every
 * call.
 */
package com.fr.plugin.chart.designer.map;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;
import com.fr.plugin.chart.designer.AbstractMainTypeUI;

/**
 * 地图主面板
 *
 */
public class MapMainTypeUI extends AbstractMainTypeUI {
    @Override
    public AbstractChartTypePane getPlotTypePane() {
        return new MapMainTypePane();
    }

    @Override
    public ChartDataPane getChartDataPane(AttributeChangeListener listener) {
        return new MapMainTypeDataPane(listener);
    }

    @Override
    public AbstractChartAttrPane[] getAttrPaneArray(AttributeChangeListener listener) {
        // The style tab comes first, then other properties. The listener is passed only to the
        // style pane.
        return new AbstractChartAttrPane[]{
                new MapMainTypeStylePane(listener),
                new MapMainTypeOtherPane()
        };
    }

    @Override
    public String getPlotTypeTitle4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Map_Main_Type");
    }

    @Override
    public String getIconPath() {
        return "com/fr/plugin/chart/designer/image/icon/toolbarBar3d.png";
    }
}
