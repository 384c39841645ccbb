// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.report.worksheet;

import com.fr.general.Background;

/**
 * The page settings of a sheet, with its background.
 */
public class ReportSettings {
    private Background background;

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }
}
