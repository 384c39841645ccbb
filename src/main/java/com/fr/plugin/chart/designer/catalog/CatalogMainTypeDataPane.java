/*
 * Chooses the data-source panes for the catalog chart by sub-type, returning a new pane bound to
 * CatalogDataConfig for table data and another for report data. The listener goes to the
 * superclass.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.plugin.chart.catalog.CatalogDataConfig;
import com.fr.plugin.chart.designer.AbstractExtendedChartReportDataPaneWithInterval;
import com.fr.plugin.chart.designer.AbstractExtendedChartTableDataPaneWithInterval;
import com.fr.plugin.chart.designer.AbstractMainTypeDataPane;
import com.fr.plugin.chart.type.SubChartType;

public class CatalogMainTypeDataPane extends AbstractMainTypeDataPane {
    public CatalogMainTypeDataPane(AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected AbstractExtendedChartTableDataPaneWithInterval<CatalogDataConfig> getTableDataSourcePane(SubChartType subType) {
        // Both branches return the same pane, so CATALOG_GEAR and every other sub-type get
        // identical table-data panes. A sub-type with different fields would need its own case
        // here and in getReportDataSourcePane.
        switch (subType){
            case CATALOG_GEAR:
                return new CatalogTableDataPane();
            default:
                return new CatalogTableDataPane();
        }

    }

    @Override
    protected AbstractExtendedChartReportDataPaneWithInterval<CatalogDataConfig> getReportDataSourcePane(SubChartType subType) {
        switch (subType){
            case CATALOG_GEAR:
                return new CatalogReportDataPane();
            default:
                return new CatalogReportDataPane();
        }
    }
}
