// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.web;

/**
 * What the host knows about the request a chart is rendered for.
 */
public class Repository {
    private WebRequest request;

    public WebRequest getHttpServletRequest() {
        return request;
    }

    public void setHttpServletRequest(WebRequest request) {
        this.request = request;
    }
}
