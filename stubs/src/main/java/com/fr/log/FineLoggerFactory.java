// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.log;

/**
 * The host's logger, writing to the standard error stream.
 */
public class FineLoggerFactory {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Writes errors with their stack trace.
     */
    public static class Logger {

        public void error(String message, Throwable t) {
            System.err.println("ERROR " + message);
            t.printStackTrace();
        }
    }
}
