/*
 * Groups four globe and map charts under one main chart type. A fixed array wraps each chart
 * instance in a MapMainTypeChart, and the group's display name comes from a localized text key.
 */
package com.fr.plugin.chart.map;

import com.fr.general.Inter;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.AbstractMainTypeChartProvider;
import com.fr.plugin.chart.globe.bar3D.Bar3DOnGlobeChart;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.plugin.chart.globe.scatter3D.Scatter3DOnGlobeChart;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;

public class MapMainType extends AbstractMainTypeChartProvider {

    /**
     * Built once when the class loads and returned by reference from getChartTypes, so every
     * caller shares these four wrappers and the charts inside them.
     */
    private static final AbstractMainTypeChart[] MAP_MAIN_TYPE_CHART = new AbstractMainTypeChart[]{
            new MapMainTypeChart(new SlideShowMapChart()),
            new MapMainTypeChart(new Bar3DOnGlobeChart()),
            new MapMainTypeChart(new Scatter3DOnGlobeChart()),
            new MapMainTypeChart(new Lines3DOnGlobeChart())
    };

    @Override
    public AbstractMainTypeChart[] getChartTypes() {
        return MAP_MAIN_TYPE_CHART;
    }

    @Override
    public String getChartName() {
        return Inter.getLocText("FR-Plugin_Server_Map_Main_Type");
    }
}
