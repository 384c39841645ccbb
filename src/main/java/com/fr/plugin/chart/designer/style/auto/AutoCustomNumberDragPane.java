/*
 * Uses a 0 to 100 drag pane as the custom editor of an automatic/custom number. populate loads the
 * stored number into it, and update wraps the dragged value in a new AutoCustomNumber.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.plugin.chart.attr.AutoCustomNumber;

public class AutoCustomNumberDragPane extends AutoCustomPane<AutoCustomNumber, UINumberDragPane> {

    public AutoCustomNumberDragPane(String name) {
        super(name);
    }

    @Override
    protected UINumberDragPane createCustomPane() {
        // The drag range is 0 to 100, so stored numbers outside it cannot be shown exactly.
        return new UINumberDragPane(0, 100);
    }

    @Override
    protected void populate(AutoCustomNumber autoCustom) {
        getCustomPane().populateBean(autoCustom.getNumber());
    }

    @Override
    protected AutoCustomNumber update() {
        AutoCustomNumber autoCustomNumber = new AutoCustomNumber();
        autoCustomNumber.setNumber(getCustomPane().updateBean());
        return autoCustomNumber;
    }
}
