// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.form.ui;

import com.fr.general.Background;

/**
 * The border and background style of a widget.
 */
public class WidgetBorderStyle {
    private Background background;

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }
}
