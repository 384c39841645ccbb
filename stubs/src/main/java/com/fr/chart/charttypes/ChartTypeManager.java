// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.chart.charttypes;

import com.fr.chart.chartattr.Chart;
import com.fr.extended.chart.AbstractExtentChartProvider;
import com.fr.stub.PluginRegistry;

/**
 * The charts registered under each plot ID, read from the plug-in registry.
 */
public class ChartTypeManager {
    private static final ChartTypeManager INSTANCE = new ChartTypeManager();

    public static ChartTypeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The charts of the chart type, one per sub-type in icon order; none for an unknown plot ID.
     */
    public Chart[] getChartTypes(String plotID) {
        AbstractExtentChartProvider provider = PluginRegistry.getInstance().getChartProvider(plotID);
        return provider == null ? new Chart[0] : provider.getChartTypes();
    }
}
