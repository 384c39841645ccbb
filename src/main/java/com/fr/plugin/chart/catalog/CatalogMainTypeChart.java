/*
 * Main-type chart with a fixed ID. The one-argument constructor passes the given sub chart to the
 * superclass.
 */
package com.fr.plugin.chart.catalog;

import com.fr.extended.chart.AbstractChart;
import com.fr.plugin.chart.AbstractMainTypeChart;

/**
 * 其他组件主图表类型
 */
public class CatalogMainTypeChart extends AbstractMainTypeChart {
    private static final String ID = "CATALOG_MAIN_TYPE";

    public CatalogMainTypeChart() {
    }

    public CatalogMainTypeChart(AbstractChart subChart) {
        super(subChart);
    }

    @Override
    protected String getChartID() {
        return ID;
    }
}
