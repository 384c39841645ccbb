/*
 * Stateless static helpers that build JSON fragments: a linear gradient object with two color
 * stops, a typed background description plus opacity, and validity checks for coordinate data
 * points.
 */
package com.fr.plugin.chart;

import com.fr.base.background.ColorBackground;
import com.fr.base.background.GradientBackground;
import com.fr.base.background.ImageBackground;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.Background;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.attr.ETooltip;
import com.fr.stable.web.Repository;

import java.awt.Color;

public class BigScreenJSONHelper {

    public static JSONObject getGradientBackgroundJSON(GradientBackground background) throws JSONException {
        JSONObject gradient = JSONFactory.createJSON(JSON.OBJECT);
        // Coordinates are fractions of the box. Direction 0 gives a horizontal gradient from (0,0)
        // to (1,0), and any other value gives a vertical one from (0,0) to (0,1).
        gradient.put("x", 0.0).put("y", 0.0);

        if (background.getDirection() == 0) {
            gradient.put("x2", 1.0).put("y2", 0.0);
        } else {
            gradient.put("x2", 0.0).put("y2", 1.0);
        }

        // Exactly two stops: offset 0 uses the start color and offset 1 the end color.
        JSONArray colorStops = ((JSONArray) JSONFactory.createJSON(JSON.ARRAY))
                .put(createColorStop(0, background.getStartColor())).put(createColorStop(1, background.getEndColor()));
        gradient.put("colorStops", colorStops);
        return gradient;

    }

    private static JSONObject createColorStop(double offset, Color color) throws JSONException {
        return ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("offset", offset).put("color", ToJSONUtils.getStringColor(color));
    }

    public static void setDefaultTooltipItemEnabled(HyperLinkPara[] disabledItems, HyperLinkPara[] linkParas, ETooltip tooltip) {
        // Each disabled item is looked up by its position in linkParas, and the tooltip slot at
        // that index is switched off.
        for (int i = 0; i < disabledItems.length; i++) {
            int index = HyperlinkParaFactory.getParaIndex(linkParas, disabledItems[i]);
            tooltip.setItemEnabledFalse(index);
        }
    }


    public static void addBackgroundJSON(Background background, float opacity, JSONObject dataJSON, Repository repository) throws JSONException {
        JSONObject bgJson = new JSONObject();
        // The type is matched on the class's simple-name string. A non-null background of any
        // other type leaves bgJson empty with no "type" key, and null gives "none". The opacity is
        // written in every case.
        if (background != null) {
            if (ComparatorUtils.equals(background.getBackgroundType(), ColorBackground.class.getSimpleName())) {
                bgJson.put("type", "color");
                bgJson.put("value", ToJSONUtils.getStringColor(((ColorBackground) background).getColor()));
            } else if (ComparatorUtils.equals(background.getBackgroundType(), GradientBackground.class.getSimpleName())) {
                GradientBackground gb = (GradientBackground) background;
                bgJson.put("type", "gradient");
                // Uses the same direction rule as getGradientBackgroundJSON: 0 gives "toRight" and
                // any other value gives "toTop".
                bgJson.put("direction", gb.getDirection() == 0 ? "toRight" : "toTop");
                bgJson.put("value", new String[] { ToJSONUtils.getStringColor(gb.getStartColor()),
                        ToJSONUtils.getStringColor(gb.getEndColor()) });
            } else if (ComparatorUtils.equals(background.getBackgroundType(), ImageBackground.class.getSimpleName())) {
                bgJson.put("type", "image");
                bgJson.put("value", ToJSONUtils.getImageBackground((ImageBackground) background, repository));
            }
        } else {
            bgJson.put("type", "none");
        }
        dataJSON.put("background", bgJson).put("opacity", opacity);

    }

    public static boolean validMapData(Number[] lngLat, Number v) {
        // Every coordinate must pass validLngLat, and only then is v checked for null.
        for (Number item : lngLat) {
            if (!validLngLat(item)) {
                return false;
            }
        }
        return v != null;
    }

    public static boolean validLngLat(Number item) {
        // Bounds are exclusive, and the same range is applied to both coordinates. Example: 179.9
        // passes, while 180 or -180 fails.
        return item != null && item.doubleValue() > -180 && item.doubleValue() < 180;
    }
}
