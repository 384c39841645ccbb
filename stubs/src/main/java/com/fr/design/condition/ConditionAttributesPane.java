// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.condition;

import javax.swing.JPanel;

/**
 * A condition attributes pane; only its type is used.
 */
public class ConditionAttributesPane extends JPanel {
}
