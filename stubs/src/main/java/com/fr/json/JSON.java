// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.json;

/**
 * A JSON value built by the plug-in; the constants ask JSONFactory for an empty object or array.
 */
public interface JSON {
    int OBJECT = 0;
    int ARRAY = 1;
}
