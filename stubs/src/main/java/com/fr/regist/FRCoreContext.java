// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.regist;

/**
 * Access to the current licence, which is never a trial.
 */
public class FRCoreContext {
    private static final License LICENSE = new License();

    public static License getLicense() {
        return LICENSE;
    }

    /**
     * The current licence.
     */
    public static class License {

        public boolean isOnTrial() {
            return false;
        }
    }
}
