// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.report.report;

/**
 * A paged report (one sheet).
 */
public interface PageReport {
}
