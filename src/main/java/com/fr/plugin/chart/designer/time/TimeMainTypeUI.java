/*
 * Wires the time chart type into the designer, handing out the type chooser pane, the style pane
 * as the only attribute pane, the popup title and the toolbar icon path.
 */
package com.fr.plugin.chart.designer.time;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;
import com.fr.plugin.chart.designer.AbstractMainTypeUI;

public class TimeMainTypeUI extends AbstractMainTypeUI {
    @Override
    public AbstractChartTypePane getPlotTypePane() {
        return new TimeMainTypePane();
    }

    @Override
    public ChartDataPane getChartDataPane(AttributeChangeListener listener) {
        return null;
    }

    @Override
    public AbstractChartAttrPane[] getAttrPaneArray(AttributeChangeListener listener) {
        return new AbstractChartAttrPane[]{
                new TimeMainTypeStylePane(listener),
        };
    }

    @Override
    public String getPlotTypeTitle4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Time_Main_Type");
    }

    @Override
    public String getIconPath() {
        return "com/fr/plugin/chart/designer/image/icon/toolbarTimeGear.png";
    }
}
