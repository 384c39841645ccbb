// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.layout;

/**
 * Size markers of a table layout; any other size is in pixels.
 */
public class TableLayout {
    public static final double FILL = -1.0;
    public static final double PREFERRED = -2.0;
}
