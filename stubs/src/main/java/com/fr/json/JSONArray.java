// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.json;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * A JSON array that hands on to org.json. put appends and returns this.
 */
public class JSONArray implements JSON {
    final org.json.JSONArray inner;

    public JSONArray() {
        this(new org.json.JSONArray());
    }

    JSONArray(org.json.JSONArray inner) {
        this.inner = inner;
    }

    public JSONArray put(Object value) throws JSONException {
        Object v = toInner(value);
        inner.put(v == null ? org.json.JSONObject.NULL : v);
        return this;
    }

    public int length() {
        return inner.length();
    }

    public Object get(int index) {
        return toOuter(inner.get(index));
    }

    public String getString(int index) {
        return inner.getString(index);
    }

    public JSONObject getJSONObject(int index) {
        return new JSONObject(inner.getJSONObject(index));
    }

    @Override
    public String toString() {
        return inner.toString();
    }

    /**
     * This package's containers become their org.json content; Java arrays and collections
     * become JSON arrays. Anything else is kept as it is.
     */
    static Object toInner(Object value) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).inner;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).inner;
        }
        if (value instanceof Collection || (value != null && value.getClass().isArray())) {
            org.json.JSONArray array = new org.json.JSONArray();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    Object v = toInner(item);
                    array.put(v == null ? org.json.JSONObject.NULL : v);
                }
            } else {
                for (int i = 0, len = Array.getLength(value); i < len; i++) {
                    Object v = toInner(Array.get(value, i));
                    array.put(v == null ? org.json.JSONObject.NULL : v);
                }
            }
            return array;
        }
        return value;
    }

    static Object toOuter(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }
}
