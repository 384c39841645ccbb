// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.itextfield;

import javax.swing.JTextField;

/**
 * A text field.
 */
public class UITextField extends JTextField {

    public UITextField() {
        super(10);
    }
}
