// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.widget.ui.designer.component;

import com.fr.design.gui.ispinner.UISpinner;

/**
 * A spinner whose value is kept within its bounds.
 */
public class UIBoundSpinner extends UISpinner {

    public UIBoundSpinner(double min, double max, double step) {
        super(min, max, step);
    }

    public UIBoundSpinner(double min, double max, double step, double value) {
        super(min, max, step, value);
    }
}
