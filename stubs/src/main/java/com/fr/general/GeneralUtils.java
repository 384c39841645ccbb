// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general;

import com.fr.base.Utils;

/**
 * Conversions of data cells.
 */
public class GeneralUtils {

    /**
     * A Number for numbers and numeric text, null otherwise.
     */
    public static Number objectToNumberReturnNull(Object value) {
        return Utils.objectToNumber(value, true);
    }
}
