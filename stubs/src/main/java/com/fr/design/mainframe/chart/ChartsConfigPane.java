// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart;

import javax.swing.JPanel;

/**
 * A chart configuration pane; only its type is used.
 */
public class ChartsConfigPane extends JPanel {
}
