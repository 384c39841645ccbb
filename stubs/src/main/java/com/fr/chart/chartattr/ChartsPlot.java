// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.chart.chartattr;

/**
 * The plot of a main-type chart.
 */
public class ChartsPlot extends Plot {
}
