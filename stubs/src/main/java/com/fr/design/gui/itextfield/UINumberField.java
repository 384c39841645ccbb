// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.itextfield;

/**
 * A text field for a number. Subclasses install their own input filter in setFieldDocument(),
 * which the constructor calls.
 */
public class UINumberField extends UITextField {
    private boolean contentChanged;

    public UINumberField() {
        setFieldDocument();
    }

    /**
     * Empty in this stub, so any text is accepted; the host's number field installs a document
     * that only takes number input.
     */
    public void setFieldDocument() {
    }

    /**
     * Marks the text as typed by the user.
     */
    public void setisContentChanged(boolean contentChanged) {
        this.contentChanged = contentChanged;
    }
}
