// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.json;

/**
 * A JSON failure; it hands on to org.json's (unchecked) exception.
 */
public class JSONException extends org.json.JSONException {

    public JSONException(String message) {
        super(message);
    }
}
