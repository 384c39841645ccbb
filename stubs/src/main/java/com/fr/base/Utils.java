// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base;

/**
 * Conversions of data cells.
 */
public class Utils {

    /**
     * The text of a cell; null gives "".
     */
    public static String objectToString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * A Number for numbers and numeric text (integers as Integer or Long, others as Double);
     * otherwise null when returnNull is set, else 0.
     */
    public static Number objectToNumber(Object value, boolean returnNull) {
        if (value instanceof Number) {
            return (Number) value;
        }
        String text = value == null ? "" : value.toString().trim();
        try {
            long number = Long.parseLong(text);
            return number == (int) number ? Integer.valueOf((int) number) : Long.valueOf(number);
        } catch (NumberFormatException e) {
            // not an integer, try a decimal below
        }
        try {
            double number = Double.parseDouble(text);
            if (!Double.isNaN(number) && !Double.isInfinite(number)) {
                return number;
            }
        } catch (NumberFormatException e) {
            // not a number
        }
        return returnNull ? null : Integer.valueOf(0);
    }
}
