/*
 * Exposes the Bar3DSeries held by an implementing class.
 */
package com.fr.plugin.chart;

import com.fr.plugin.chart.attr.Bar3DSeries;

public interface Bar3DSeriesProvider {
    Bar3DSeries getSeries();
}
