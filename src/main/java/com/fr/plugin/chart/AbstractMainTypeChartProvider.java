/*
 * Provider base whose subclasses supply the list of chart types; createChart here always returns
 * null.
 */
package com.fr.plugin.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractExtentChartProvider;

public abstract class AbstractMainTypeChartProvider extends AbstractExtentChartProvider {

    public abstract Chart[] getChartTypes();

    protected AbstractChart createChart(){
        return null;
    }
}
