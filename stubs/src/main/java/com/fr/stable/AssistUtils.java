// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable;

import java.util.Arrays;

/**
 * Null-safe equality and hashing.
 */
public class AssistUtils {

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
