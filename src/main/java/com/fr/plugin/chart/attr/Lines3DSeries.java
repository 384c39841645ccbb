/*
 * Describes a 3D lines series: line width and opacity, a moving trail effect with its period,
 * width, length, color and opacity, plus the opacity, blend mode and emphasis color inherited from
 * ItemStyle. XML keeps the line and inherited attributes in one attr element and the trail color
 * and trail opacity in their own child elements, and readXML dispatches on those names. addJSON
 * builds its own series object rather than calling createSeriesJSON, scaling percentage values to
 * fractions and putting the series and a lambert shading into the root.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

public class Lines3DSeries extends ItemStyle implements XMLable {

    public static final String XML = "Lines3DSeries";

    private double lineWidth = 1;
    private boolean show = true;
    private double period = 4;
    private double trailWidth = 1;
    private double trailLength = 15;
    private AutoCustomColor trailColor = new AutoCustomColor(true);
    private AutoCustomNumber trailOpacity = new AutoCustomNumber();

    public double getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public double getTrailWidth() {
        return trailWidth;
    }

    public void setTrailWidth(double trailWidth) {
        this.trailWidth = trailWidth;
    }

    public double getTrailLength() {
        return trailLength;
    }

    public void setTrailLength(double trailLength) {
        this.trailLength = trailLength;
    }

    public AutoCustomColor getTrailColor() {
        return trailColor;
    }

    public void setTrailColor(AutoCustomColor trailColor) {
        this.trailColor = trailColor;
    }

    public AutoCustomNumber getTrailOpacity() {
        return trailOpacity;
    }

    public void setTrailOpacity(AutoCustomNumber trailOpacity) {
        this.trailOpacity = trailOpacity;
    }

    /**
     * New series start at 10 percent line opacity, 0.1 in JSON, and a trail opacity number of 100
     * that is used only once trail opacity is off auto.
     */
    public Lines3DSeries() {
        setOpacity(10);
        trailOpacity.setNumber(100);
    }

    @Override
    protected String type() {
        return "lines3D";
    }

    @Override
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            String name = reader.getTagName();
            if (ComparatorUtils.equals(name, "attr")) {
                // Inherited opacity, blend flag and emphasis color come from the same attr element
                // as the line and trail attributes.
                readAttr(reader);
                setLineWidth(reader.getAttrAsDouble("lineWidth", 1));
                setShow(reader.getAttrAsBoolean("show", true));
                setPeriod(reader.getAttrAsDouble("period", 4));
                setTrailWidth(reader.getAttrAsDouble("trailWidth", 1));
                setTrailLength(reader.getAttrAsDouble("trailLength", 15));
            } else if (ComparatorUtils.equals(name, "trailColor")) {
                getTrailColor().readXML(reader);
            } else if (ComparatorUtils.equals(name, "trailOpacity")) {
                getTrailOpacity().readXML(reader);
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);

        // Line and trail attributes are added first, then writeAttr adds the inherited ones to the
        // same attr element before it closes.
        writer.startTAG("attr")
                .attr("lineWidth", getLineWidth())
                .attr("show", isShow())
                .attr("period", getPeriod())
                .attr("trailWidth", getTrailWidth())
                .attr("trailLength", getTrailLength());
        writeAttr(writer);
        writer.end();

        // Trail color and opacity each get their own tag, matching the names readXML looks for.
        writer.startTAG("trailColor");
        getTrailColor().writeXML(writer);
        writer.end();

        writer.startTAG("trailOpacity");
        getTrailOpacity().writeXML(writer);
        writer.end();

        writer.end();
    }

    @Override
    public Lines3DSeries clone() throws CloneNotSupportedException {
        Lines3DSeries lines3DSeries = (Lines3DSeries) super.clone();
        lines3DSeries.setLineWidth(getLineWidth());
        lines3DSeries.setShow(isShow());
        lines3DSeries.setPeriod(getPeriod());
        lines3DSeries.setTrailWidth(getTrailWidth());
        lines3DSeries.setTrailLength(getTrailLength());
        // The two AutoCustom objects are cloned so the copy does not share them.
        lines3DSeries.setTrailColor(getTrailColor().clone());
        lines3DSeries.setTrailOpacity(getTrailOpacity().clone());
        return lines3DSeries;
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals only requires an ItemStyle, so the instanceof check is what guards the
        // casts that follow.
        return super.equals(obj) && obj instanceof Lines3DSeries
                && AssistUtils.equals(getLineWidth(), ((Lines3DSeries) obj).getLineWidth())
                && AssistUtils.equals(isShow(), ((Lines3DSeries) obj).isShow())
                && AssistUtils.equals(getPeriod(), ((Lines3DSeries) obj).getPeriod())
                && AssistUtils.equals(getTrailWidth(), ((Lines3DSeries) obj).getTrailWidth())
                && AssistUtils.equals(getTrailLength(), ((Lines3DSeries) obj).getTrailLength())
                && AssistUtils.equals(getTrailColor(), ((Lines3DSeries) obj).getTrailColor())
                && AssistUtils.equals(getTrailOpacity(), ((Lines3DSeries) obj).getTrailOpacity());
    }

    public JSONObject addJSON(JSONObject root, JSONArray data) throws JSONException {
        JSONObject series = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("type", type())
                .put("data", data);

        JSONObject lineStyle = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("width", getLineWidth())
                .put("opacity", getOpacity() / 100);
        // Here the inherited emphasis color, when custom, becomes the line color itself instead of
        // an emphasis style.
        if (!getEmphasisColor().isAuto()) {
            lineStyle.put("color", ToJSONUtils.getStringColor(getEmphasisColor().getColor()));
        }
        JSONObject effect = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("show", isShow())
                .put("period", getPeriod())
                .put("trailWidth", getTrailWidth())
                .put("trailLength", getTrailLength() / 100);
        if (!getTrailColor().isAuto()) {
            effect.put("trailColor", ToJSONUtils.getStringColor(getTrailColor().getColor()));
        }
        // Trail opacity is sent only when custom, e.g. 100 gives 1.0; auto leaves the key out.
        if (!getTrailOpacity().isAuto()) {
            effect.put("trailOpacity", getTrailOpacity().getNumber() / 100);
        }
        series.put("effect", effect)
                .put("lineStyle", lineStyle);
        addBlendMode(series);
        // Puts the series on the root, replacing any earlier one, and sets shading to lambert on
        // the root itself.
        root.put("series", series)
                .put("shading", "lambert");
        return series;
    }
}
