// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.license.exception;

import com.fr.license.function.VT4FR;

/**
 * Thrown when the licence does not include a function.
 */
public class RegistEditionException extends RuntimeException {

    public RegistEditionException(VT4FR function) {
        super("The licence does not include " + function);
    }
}
