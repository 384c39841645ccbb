// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart;

/**
 * Line-style codes of the host's chart module.
 */
public class VanChartAttrHelper {

    /**
     * The width in pixels of a line-style code: 0 gives 0, 2 gives 2, 5 (thick) gives 3, other codes 1.
     */
    public static int getAxisLineStyle(int lineStyle) {
        switch (lineStyle) {
            case 0:
                return 0;
            case 2:
                return 2;
            case 5:
                return 3;
            default:
                return 1;
        }
    }
}
