// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart.export;

/**
 * Export done by the chart's front-end script.
 */
public class JSExportProcessor extends ExportProcessor {
}
