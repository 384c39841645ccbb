// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer.component.background;

/**
 * A fill editor with no shadow and no corner radius controls.
 */
public class VanChartBackgroundWithOutShadowWithRadiusPane extends VanChartBackgroundPane {
}
