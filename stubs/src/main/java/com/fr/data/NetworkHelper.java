// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.data;

import com.fr.stable.web.WebRequest;

/**
 * Request helpers.
 */
public class NetworkHelper {

    /**
     * The "sessionID" parameter of the request; null without a request.
     */
    public static String getHTTPRequestSessionIDParameter(WebRequest request) {
        return request == null ? null : request.getParameter("sessionID");
    }
}
