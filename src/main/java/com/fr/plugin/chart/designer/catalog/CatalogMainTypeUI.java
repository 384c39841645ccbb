/*
 * Entry point that hands the designer the catalog chart's type pane, data pane and style pane,
 * along with its popup title and toolbar icon. The data pane and the style pane receive the same
 * listener, and each getter returns a new instance.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;
import com.fr.plugin.chart.designer.AbstractMainTypeUI;

public class CatalogMainTypeUI extends AbstractMainTypeUI {
    @Override
    public AbstractChartTypePane getPlotTypePane() {
        return new CatalogMainTypePane();
    }

    @Override
    public ChartDataPane getChartDataPane(AttributeChangeListener listener) {
        return new CatalogMainTypeDataPane(listener);
    }

    @Override
    public AbstractChartAttrPane[] getAttrPaneArray(AttributeChangeListener listener) {
        // The style pane is the only attribute pane offered.
        return new AbstractChartAttrPane[]{
                new CatalogMainTypeStylePane(listener)
        };
    }

    @Override
    public String getPlotTypeTitle4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Other_Main_Type");
    }

    @Override
    public String getIconPath() {
        return "com/fr/plugin/chart/designer/image/icon/toolbarCatalogGear.png";
    }
}
