// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart;

import javax.swing.JPanel;

/**
 * The container a chart is edited in.
 */
public class ChartEditPane extends JPanel {
}
