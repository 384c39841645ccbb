// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;
import com.fr.general.Background;

/**
 * The body layout of a form, with its background.
 */
public class WFitLayout extends Widget {
    private Background background;

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }
}
