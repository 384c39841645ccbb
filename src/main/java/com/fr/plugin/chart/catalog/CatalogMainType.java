/*
 * Registers the catalog chart as the only sub type of a main chart type, under a localized group
 * name.
 */
package com.fr.plugin.chart.catalog;

import com.fr.general.Inter;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.AbstractMainTypeChartProvider;

public class CatalogMainType extends AbstractMainTypeChartProvider {
    /**
     * This array is built once when the class loads, and getChartTypes returns that same array on
     * every call.
     */
    private static final AbstractMainTypeChart[] CATALOG_MAIN_TYPE_CHART = {
            new CatalogMainTypeChart(new CatalogChart())
    };

    public AbstractMainTypeChart[] getChartTypes() {
        return CATALOG_MAIN_TYPE_CHART;
    }

    public String getChartName() {
        return Inter.getLocText("FR-Plugin_Server_Other_Main_Type");
    }
}
