// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base.chart.chartdata;

/**
 * Chart data handed to a glyph.
 */
public interface ChartData {
}
