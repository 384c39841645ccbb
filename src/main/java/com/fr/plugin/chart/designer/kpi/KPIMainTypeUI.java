/*
 * Wires the KPI chart family into the designer. It supplies the subtype chooser, the data pane, a
 * single style attribute pane, the popup title and the toolbar icon path. The data and style panes
 * receive the caller's change listener.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;
import com.fr.plugin.chart.designer.AbstractMainTypeUI;

public class KPIMainTypeUI extends AbstractMainTypeUI {

    @Override
    public AbstractChartTypePane getPlotTypePane() {
        return new KPIMainTypePane();
    }

    @Override
    public ChartDataPane getChartDataPane(AttributeChangeListener listener) {
        return new KPIMainTypeDataPane(listener);
    }

    @Override
    public AbstractChartAttrPane[] getAttrPaneArray(AttributeChangeListener listener) {
        return new AbstractChartAttrPane[]{new KPIMainTypeStylePane(listener)};
    }

    @Override
    public String getPlotTypeTitle4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_KPI_Main_Type");
    }

    @Override
    public String getIconPath() {
        return "com/fr/plugin/chart/designer/image/icon/toolbarKPI1.png";
    }
}
