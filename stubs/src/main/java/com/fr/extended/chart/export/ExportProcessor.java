// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart.export;

/**
 * How a chart is exported.
 */
public abstract class ExportProcessor {
}
