// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.icombobox;

import javax.swing.JComboBox;

/**
 * A combo box; items show through their toString().
 */
public class UIComboBox extends JComboBox<Object> {

    public UIComboBox() {
    }

    public UIComboBox(Object[] items) {
        super(items);
    }
}
