// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.web;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of an HTTP request.
 */
public class WebRequest {
    private final Map<String, String> parameters = new HashMap<String, String>();

    public String getParameter(String name) {
        return parameters.get(name);
    }

    public void setParameter(String name, String value) {
        parameters.put(name, value);
    }
}
