// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base.chart;

/**
 * The drawn form of a chart (not used by the web charts of the plug-in).
 */
public interface BaseChartGlyph {
}
