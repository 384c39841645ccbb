// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.json;

/**
 * A JSON object that hands on to org.json. put returns this; a null value leaves the key out;
 * Java arrays and collections become JSON arrays.
 */
public class JSONObject implements JSON {
    final org.json.JSONObject inner;

    public JSONObject() {
        this(new org.json.JSONObject());
    }

    JSONObject(org.json.JSONObject inner) {
        this.inner = inner;
    }

    public JSONObject put(String key, Object value) throws JSONException {
        inner.put(key, JSONArray.toInner(value));
        return this;
    }

    public boolean has(String key) {
        return inner.has(key);
    }

    /**
     * The value under key; nested objects and arrays come back as this package's types.
     */
    public Object get(String key) {
        return JSONArray.toOuter(inner.get(key));
    }

    public JSONObject getJSONObject(String key) {
        return new JSONObject(inner.getJSONObject(key));
    }

    public JSONArray getJSONArray(String key) {
        return new JSONArray(inner.getJSONArray(key));
    }

    public String getString(String key) {
        return inner.getString(key);
    }

    public int length() {
        return inner.length();
    }

    @Override
    public String toString() {
        return inner.toString();
    }
}
