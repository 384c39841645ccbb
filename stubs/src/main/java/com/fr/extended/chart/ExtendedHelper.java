// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

import com.fr.general.FRFont;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.web.Repository;

import java.awt.Color;

/**
 * JSON helpers for plug-in charts.
 */
public class ExtendedHelper {

    /**
     * The font as CSS values: fontFamily, fontSize ("16px"), fontWeight, fontStyle and color.
     */
    public static JSONObject getCSSFontJSONWithPX(FRFont font, Repository repository) throws JSONException {
        Color color = font.getForeground() == null ? Color.BLACK : font.getForeground();
        return new JSONObject()
                .put("fontFamily", font.getName())
                .put("fontSize", Math.round(font.getSize2D()) + "px")
                .put("fontWeight", font.isBold() ? "bold" : "normal")
                .put("fontStyle", font.isItalic() ? "italic" : "normal")
                .put("color", ToJSONUtils.getStringColor(color));
    }

    /**
     * A new object with value nested under keys, the first key innermost:
     * addDeepJSON(c, "color", "areaStyle") gives {"areaStyle":{"color":c}}.
     */
    public static JSONObject addDeepJSON(Object value, String... keys) throws JSONException {
        Object nested = value;
        for (String key : keys) {
            nested = new JSONObject().put(key, nested);
        }
        return nested instanceof JSONObject ? (JSONObject) nested : new JSONObject();
    }
}
