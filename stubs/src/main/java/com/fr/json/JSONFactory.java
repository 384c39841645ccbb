// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.json;

import java.util.Collection;

/**
 * Creates empty JSON containers, or a JSON array of a collection.
 */
public class JSONFactory {

    @SuppressWarnings("unchecked")
    public static <T> T createJSON(int kind) {
        return (T) (kind == JSON.ARRAY ? new JSONArray() : new JSONObject());
    }

    public static JSONArray createJSON(Collection<?> values) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value);
        }
        return array;
    }
}
