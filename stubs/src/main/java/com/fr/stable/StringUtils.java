// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable;

/**
 * String helpers.
 */
public class StringUtils {
    public static final String EMPTY = "";

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
