/*
 * Uses a spinner as the custom editor of an automatic/custom number. populate sets the spinner
 * from the stored number, and update wraps the spinner value in a new AutoCustomNumber.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.gui.ispinner.UISpinner;
import com.fr.plugin.chart.attr.AutoCustomNumber;

public class AutoCustomNumberPane extends AutoCustomPane<AutoCustomNumber, UISpinner> {

    public AutoCustomNumberPane(String name) {
        super(name);
    }

    @Override
    protected UISpinner createCustomPane() {
        // The spinner runs from 0 to Integer.MAX_VALUE in steps of 1, with a starting value of
        // 100.
        return new UISpinner(0, Integer.MAX_VALUE, 1, 100);
    }

    @Override
    protected void populate(AutoCustomNumber autoCustom) {
        getCustomPane().setValue(autoCustom.getNumber());
    }

    @Override
    protected AutoCustomNumber update() {
        AutoCustomNumber autoCustomNumber = new AutoCustomNumber();
        autoCustomNumber.setNumber(getCustomPane().getValue());
        return autoCustomNumber;
    }
}
