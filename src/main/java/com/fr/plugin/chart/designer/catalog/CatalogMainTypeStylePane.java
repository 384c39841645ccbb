/*
 * Builds the style tabs for the catalog chart by sub-type and passes the listener on to the
 * superclass.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.designer.AbstractMainTypeStylePane;
import com.fr.plugin.chart.designer.style.BackgroundPaneWithOpacity;
import com.fr.plugin.chart.type.SubChartType;

import java.util.ArrayList;
import java.util.List;

public class CatalogMainTypeStylePane extends AbstractMainTypeStylePane {
    public CatalogMainTypeStylePane(AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected List<ExtendedScrollPane> initPaneList(SubChartType type) {
        // Both branches call initCatalogPaneList, so every sub-type gets the same tabs.
        switch (type){
            case CATALOG_GEAR:
                return initCatalogPaneList();
            default:
                return initCatalogPaneList();
        }
    }

    /**
     * 目录树样式界面
     */
    private List<ExtendedScrollPane> initCatalogPaneList() {
        // A new list is built on each call, with the graphics pane first and then a background
        // pane with opacity.
        List<ExtendedScrollPane> paneList = new ArrayList<>();
        paneList.add(new CatalogGraphicPane());
        paneList.add(new BackgroundPaneWithOpacity());
        return paneList;
    }
}
