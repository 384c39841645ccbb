/*
 * Adds a colour picker as the custom editor of an automatic/custom colour setting. populate loads
 * the stored colour, and update wraps the picked colour in a new AutoCustomColor. The base class
 * sets the auto flag afterwards.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.mainframe.backgroundpane.ColorBackgroundQuickPane;
import com.fr.plugin.chart.attr.AutoCustomColor;

public class AutoCustomColorPane extends AutoCustomPane<AutoCustomColor, ColorBackgroundQuickPane>{

    public AutoCustomColorPane(String name) {
        super(name);
    }

    @Override
    protected ColorBackgroundQuickPane createCustomPane() {
        return new ColorBackgroundQuickPane();
    }

    @Override
    protected void populate(AutoCustomColor autoCustom) {
        getCustomPane().populateColor(autoCustom.getColor());
    }

    @Override
    protected AutoCustomColor update() {
        // A new object is returned each time rather than the one passed to populate, so the caller
        // must store the result.
        AutoCustomColor autoCustomColor = new AutoCustomColor();
        autoCustomColor.setColor(getCustomPane().updateColor());
        return autoCustomColor;
    }
}
