/*
 * Ties the meter chart into the designer. It hands out the type picker, the data pane and one
 * style pane, passing the given attribute change listener to the panes that take one, and supplies
 * the popup title and toolbar icon path.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;
import com.fr.plugin.chart.designer.AbstractMainTypeUI;

public class MeterMainTypeUI extends AbstractMainTypeUI {

    @Override
    public AbstractChartTypePane getPlotTypePane() {
        return new MeterMainTypePane();
    }

    @Override
    public ChartDataPane getChartDataPane(AttributeChangeListener listener) {
        return new MeterMainTypeDataPane(listener);
    }

    @Override
    public AbstractChartAttrPane[] getAttrPaneArray(AttributeChangeListener listener) {
        // The array holds only the style pane, and each call creates new instances.
        return new AbstractChartAttrPane[] {
                new MeterMainTypeStylePane(listener)
        };
    }

    @Override
    public String getPlotTypeTitle4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Meter_Main_Type");
    }

    @Override
    public String getIconPath() {
        return "com/fr/plugin/chart/designer/image/icon/toolbarMeter.png";
    }


}
