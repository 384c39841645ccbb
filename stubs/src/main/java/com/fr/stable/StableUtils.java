// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable;

import java.awt.Color;

/**
 * Small conversions.
 */
public class StableUtils {

    /**
     * The colour as CSS, e.g. "rgb(255,0,0)".
     */
    public static String javaColorToCSSColor(Color color) {
        return "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
    }
}
