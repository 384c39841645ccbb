// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

import com.fr.base.chart.BaseChartGlyph;

/**
 * The drawn form of a plug-in chart: the chart whose options the page draws.
 */
public class ExtendedChartGlyph implements BaseChartGlyph {
    private final AbstractChart chart;

    public ExtendedChartGlyph(AbstractChart chart) {
        this.chart = chart;
    }

    public AbstractChart getChart() {
        return chart;
    }
}
