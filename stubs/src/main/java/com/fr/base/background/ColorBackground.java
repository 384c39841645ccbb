// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base.background;

import com.fr.general.Background;
import com.fr.general.ComparatorUtils;

import java.awt.Color;

/**
 * A plain colour fill.
 */
public class ColorBackground extends Background {
    private final Color color;

    private ColorBackground(Color color) {
        this.color = color;
    }

    public static ColorBackground getInstance(Color color) {
        return new ColorBackground(color);
    }

    public Color getColor() {
        return color;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColorBackground && ComparatorUtils.equals(color, ((ColorBackground) obj).color);
    }

    @Override
    public int hashCode() {
        return color == null ? 0 : color.hashCode();
    }
}
