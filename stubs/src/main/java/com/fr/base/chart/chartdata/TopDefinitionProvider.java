// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base.chart.chartdata;

/**
 * The data definition (filter) of a chart.
 */
public interface TopDefinitionProvider {
}
