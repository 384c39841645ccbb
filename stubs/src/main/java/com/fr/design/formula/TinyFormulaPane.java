// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.formula;

import com.fr.design.gui.itextfield.UITextField;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A text or formula, such as "=A2:A6", typed into a field.
 */
public class TinyFormulaPane extends JPanel {
    private final UITextField field = new UITextField();

    public TinyFormulaPane() {
        super(new BorderLayout());
        add(field, BorderLayout.CENTER);
    }

    public void populateBean(String content) {
        field.setText(content);
    }

    public String updateBean() {
        return field.getText();
    }
}
