// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.chart.chartattr;

/**
 * The charts of one chart cell; this stand-in holds one chart, which is the selected one.
 */
public class ChartCollection {
    private final Chart chart;

    public ChartCollection(Chart chart) {
        this.chart = chart;
    }

    public Chart getSelectedChart() {
        return chart;
    }
}
