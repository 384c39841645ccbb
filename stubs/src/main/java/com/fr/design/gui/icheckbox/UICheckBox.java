// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.icheckbox;

import javax.swing.JCheckBox;

/**
 * A check box.
 */
public class UICheckBox extends JCheckBox {

    public UICheckBox(String text) {
        super(text);
    }
}
