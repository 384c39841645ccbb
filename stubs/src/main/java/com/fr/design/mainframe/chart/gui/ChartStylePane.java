// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui;

import javax.swing.JPanel;

/**
 * The host's style tab; only its type is used.
 */
public class ChartStylePane extends JPanel {
}
