// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.chart.base;

import com.fr.base.CoreDecimalFormat;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * Chart helpers.
 */
public class ChartBaseUtils {

    /**
     * The format's pattern for the front end (DecimalFormat/SimpleDateFormat/CoreDecimalFormat
     * toPattern()); null for null or another kind of format.
     */
    public static String format2JS(Format format) {
        if (format instanceof DecimalFormat) {
            return ((DecimalFormat) format).toPattern();
        } else if (format instanceof SimpleDateFormat) {
            return ((SimpleDateFormat) format).toPattern();
        } else if (format instanceof CoreDecimalFormat) {
            return ((CoreDecimalFormat) format).toPattern();
        }
        return null;
    }
}
