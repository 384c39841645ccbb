// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.stable;

/**
 * Shared constants.
 */
public class CoreConstants {
    /**
     * The line styles a chart offers: none, thin, medium, thick.
     */
    public static final int[] STRIKE_LINE_STYLE_ARRAY_4_CHART = {0, 1, 2, 5};
}
