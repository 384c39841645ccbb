// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general;

/**
 * Null-safe comparisons.
 */
public class ComparatorUtils {

    /**
     * Two nulls are equal; otherwise a.equals(b).
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
