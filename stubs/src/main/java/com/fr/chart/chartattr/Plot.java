// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.chart.chartattr;

import com.fr.stable.AssistUtils;

/**
 * The plot of a chart; its ID names the chart type.
 */
public class Plot {
    private String plotID;

    public String getPlotID() {
        return plotID;
    }

    public void setPlotID(String plotID) {
        this.plotID = plotID;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Plot && AssistUtils.equals(plotID, ((Plot) obj).plotID);
    }

    @Override
    public int hashCode() {
        return plotID == null ? 0 : plotID.hashCode();
    }
}
