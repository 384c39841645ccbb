// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base;

import java.util.logging.Logger;

/**
 * Access to host services: here only the logger.
 */
public class FRContext {
    private static final Logger LOGGER = Logger.getLogger("host");

    public static Logger getLogger() {
        return LOGGER;
    }
}
