/*
 * Abstract base for series styles that share an opacity percentage, a light blend mode flag and an
 * emphasis color. Subclasses supply the series type through type() and call readAttr and writeAttr
 * from inside their own XML element; createSeriesJSON builds a series object from these settings
 * plus the subclass type and puts it into the root under series.
 */
package com.fr.plugin.chart.attr;

import com.fr.extended.chart.ExtendedHelper;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.FCloneable;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.io.Serializable;

public abstract class ItemStyle implements FCloneable, Serializable {
    /**
     * Opacity is kept as a percentage and divided by 100 for JSON; readAttr defaults to 10 when
     * the attribute is absent, not to 100.
     */
    private double opacity = 100D;
    private boolean lightMode = true;
    private AutoCustomColor emphasisColor = new AutoCustomColor();

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public boolean isLightMode() {
        return lightMode;
    }

    public void setLightMode(boolean lightMode) {
        this.lightMode = lightMode;
    }

    public AutoCustomColor getEmphasisColor() {
        return emphasisColor;
    }

    public void setEmphasisColor(AutoCustomColor emphasisColor) {
        this.emphasisColor = emphasisColor;
    }

    protected void readAttr(XMLableReader reader) {
        setOpacity(reader.getAttrAsDouble("opacity", 10));
        setLightMode(reader.getAttrAsBoolean("lightMode", true));
        // The emphasis color is read from the same element as the two attributes, mirroring
        // writeAttr.
        getEmphasisColor().readXML(reader);
    }

    protected void writeAttr(XMLPrintWriter writer) {
        writer.attr("opacity", getOpacity()).attr("lightMode", isLightMode());
        getEmphasisColor().writeXML(writer);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemStyle
                && ComparatorUtils.equals(getOpacity(), ((ItemStyle) obj).getOpacity())
                && ComparatorUtils.equals(getEmphasisColor(), ((ItemStyle) obj).getEmphasisColor())
                && ComparatorUtils.equals(isLightMode(), ((ItemStyle) obj).isLightMode());
    }

    protected JSONObject createSeriesJSON(JSONObject root, JSONArray data) throws JSONException {
        JSONObject series = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("type", type())
                .put("data", data);
        series.put("itemStyle", itemStyle());
        JSONObject emphasis = JSONFactory.createJSON(JSON.OBJECT);
        // A custom emphasis color replaces the empty object with one built around that color under
        // itemStyle; either way the emphasis label is hidden.
        if (!getEmphasisColor().isAuto()) {
            emphasis = ExtendedHelper.addDeepJSON(ToJSONUtils.getStringColor(getEmphasisColor().getColor()), "color", "itemStyle");
        }
        emphasis.put("label", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("show", false)
        );
        series.put("emphasis", emphasis);
        addBlendMode(series);
        // Replaces any series already stored on the root.
        root.put("series", series);

        return series;
    }

    protected void addBlendMode(JSONObject series) throws JSONException {
        // Light mode on gives lighter, off gives source-over.
        series.put("blendMode", isLightMode() ? "lighter" : "source-over");
    }


    protected abstract String type();

    protected JSONObject itemStyle() throws JSONException {
        // An opacity of 100 gives 1.0 and 10 gives 0.1.
        return ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("opacity", getOpacity() / 100);
    }

    @Override
    public ItemStyle clone() throws CloneNotSupportedException {
        ItemStyle itemStyle = (ItemStyle) super.clone();
        itemStyle.setOpacity(getOpacity());
        itemStyle.setLightMode(isLightMode());
        // The emphasis color is cloned so copies do not share it.
        itemStyle.setEmphasisColor(getEmphasisColor().clone());
        return itemStyle;
    }
}
