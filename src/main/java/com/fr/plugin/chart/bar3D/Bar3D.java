/*
 * Provider whose only job is to create a Bar3DChart when a chart is requested.
 */
package com.fr.plugin.chart.bar3D;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractExtentChartProvider;

public class Bar3D extends AbstractExtentChartProvider {

    @Override
    protected AbstractChart createChart() {
        return new Bar3DChart();
    }
}
