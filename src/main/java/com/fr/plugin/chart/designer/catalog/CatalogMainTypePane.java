/*
 * Type picker for the catalog chart, with one icon and one tip name; getTypeIndex maps a sub-type
 * to its position in those arrays.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.plugin.chart.catalog.CatalogChart;
import com.fr.plugin.chart.designer.AbstractMainTypePane;
import com.fr.plugin.chart.type.SubChartType;

public class CatalogMainTypePane extends AbstractMainTypePane {

    @Override
    protected String[] getTypeIconPath() {
        return new String[]{"com/fr/plugin/chart/designer/image/icon/typeIconCatalogGear.png"};
    }

    @Override
    protected String[] getTypeTipName() {
        return new String[]{
                CatalogChart.NAME,
        };
    }

    @Override
    protected int getTypeIndex(SubChartType subType) {
        // Every sub-type maps to index 0, which is the only entry in both arrays.
        switch (subType){
            case CATALOG_GEAR:
                return 0;
            default:
                return 0;
        }
    }
}
