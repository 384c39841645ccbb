// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.web.core;

import com.fr.main.workbook.ResultWorkBook;

/**
 * The session of a report template, holding the workbook it shows.
 */
public class ReportSessionIDInfor extends TemplateSessionIDInfo {
    private ResultWorkBook workBook;

    public ResultWorkBook getWorkBook2Show(int sheetIndex) {
        return workBook;
    }

    public void setWorkBook2Show(ResultWorkBook workBook) {
        this.workBook = workBook;
    }
}
