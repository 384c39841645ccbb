// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.frpane;

/**
 * Told when the user edits an attribute in a pane.
 */
public interface AttributeChangeListener {

    void attributeChange();
}
