/*
 * Supplies the locale lookup with one fixed resource bundle path, which find returns unchanged.
 */
package com.fr.plugin.chart.locale;

import com.fr.stable.fun.impl.AbstractLocaleFinder;

public class EChartFinder extends AbstractLocaleFinder {

    private final static String PATH = "com.fr.plugin.chart.locale.echarts";

    @Override
    public String find() {
        return PATH;
    }
}
