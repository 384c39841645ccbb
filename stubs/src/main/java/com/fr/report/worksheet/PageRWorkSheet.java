// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.report.worksheet;

import com.fr.report.report.PageReport;

/**
 * A paged sheet with its settings.
 */
public class PageRWorkSheet implements PageReport {
    private ReportSettings reportSettings;

    public ReportSettings getReportSettings() {
        return reportSettings;
    }

    public void setReportSettings(ReportSettings reportSettings) {
        this.reportSettings = reportSettings;
    }
}
