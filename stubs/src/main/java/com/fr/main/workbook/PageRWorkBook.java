// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.main.workbook;

import com.fr.report.report.PageReport;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged workbook: its reports by sheet index.
 */
public class PageRWorkBook implements ResultWorkBook {
    private final List<PageReport> reports = new ArrayList<PageReport>();

    public PageReport getPageReport(int index) {
        return index >= 0 && index < reports.size() ? reports.get(index) : null;
    }

    public void addPageReport(PageReport report) {
        reports.add(report);
    }
}
