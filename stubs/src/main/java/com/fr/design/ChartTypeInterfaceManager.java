// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design;

import com.fr.design.chart.fun.IndependentChartUIProvider;
import com.fr.stub.PluginRegistry;

/**
 * The designer UI providers registered under each plot ID, read from the plug-in registry.
 */
public class ChartTypeInterfaceManager {
    private static final ChartTypeInterfaceManager INSTANCE = new ChartTypeInterfaceManager();

    public static ChartTypeInterfaceManager getInstance() {
        return INSTANCE;
    }

    /**
     * A new UI provider for the plot ID, or null when none is registered.
     */
    public IndependentChartUIProvider getUIProvider(String plotID) {
        return (IndependentChartUIProvider) PluginRegistry.getInstance().getUIProvider(plotID);
    }

    public String getTitle4PopupWindow(String plotID) {
        IndependentChartUIProvider provider = getUIProvider(plotID);
        return provider == null ? "" : provider.getPlotTypeTitle4PopupWindow();
    }
}
