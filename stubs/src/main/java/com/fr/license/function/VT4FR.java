// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.license.function;

/**
 * Licensed functions. No function is supported here.
 */
public enum VT4FR {
    ExtendedChart;

    public boolean isSupport() {
        return false;
    }
}
