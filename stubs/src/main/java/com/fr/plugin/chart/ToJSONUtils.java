// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart;

import com.fr.base.BaseXMLUtils;
import com.fr.base.background.GradientBackground;
import com.fr.base.background.ImageBackground;
import com.fr.chart.base.ChartBaseUtils;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.web.Repository;

import java.awt.Color;
import java.text.Format;

/**
 * Host values as JSON/CSS/JS for the front end.
 */
public class ToJSONUtils {

    /**
     * "rgb(r,g,b)"; null for null.
     */
    public static String getStringColor(Color color) {
        return color == null ? null : "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
    }

    /**
     * "rgba(r,g,b,a)"; null for null.
     */
    public static String getRGBAColorWithColorAndAlpha(Color color, float alpha) {
        return color == null ? null : "rgba(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + "," + alpha + ")";
    }

    /**
     * A JS function that formats its first argument with the format's pattern when the host
     * script is on the page, and shows it raw otherwise.
     */
    public static String getFormatFunction(Format format) {
        String pattern = ChartBaseUtils.format2JS(format);
        String quoted = pattern == null ? "" : pattern.replace("\\", "\\\\").replace("'", "\\'");
        return "function(){return window.FR ? FR.contentFormat(arguments[0], '" + quoted + "') : arguments[0]}";
    }

    /**
     * The image as a data: URL (PNG); null when the background has no image.
     */
    public static Object getImageBackground(ImageBackground background, Repository repository) throws JSONException {
        if (background == null || background.getImage() == null) {
            return null;
        }
        return "data:image/png;base64," + BaseXMLUtils.toBase64PNG(background.getImage());
    }

    /**
     * An ECharts linear gradient: direction 0 runs left to right, any other top to bottom; both
     * ends carry the alpha.
     */
    public static Object getGradientBackgroundJSON(GradientBackground background, float alpha) throws JSONException {
        boolean horizontal = background.getDirection() == 0;
        JSONArray stops = new JSONArray()
                .put(new JSONObject().put("offset", 0).put("color", getRGBAColorWithColorAndAlpha(background.getStartColor(), alpha)))
                .put(new JSONObject().put("offset", 1).put("color", getRGBAColorWithColorAndAlpha(background.getEndColor(), alpha)));
        return new JSONObject().put("type", "linear").put("x", 0).put("y", 0)
                .put("x2", horizontal ? 1 : 0).put("y2", horizontal ? 0 : 1).put("colorStops", stops);
    }
}
