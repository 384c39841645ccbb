/*
 * Holds the chart-wide time unit and two theme colors. It stores them as attributes of one Attr
 * child inside an EGraphics element. It compares and hashes on exactly those three values, and
 * copies them into a caller's JSON object as top-level keys.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

/**
 * 整个图表的配置项：时间单位与主题色。
 */
public class EGraphics implements XMLable {
    public static final String XML = "EGraphics";
    private TimeUnit timeUnit = TimeUnit.SECOND;
    /**
     * Both theme colors start as the same color. readXML falls back to that same value when an
     * attribute is missing.
     */
    private Color themeColorFirst = new Color(0, 252, 252);
    private Color themeColorSecond = new Color(0, 252, 252);

    public EGraphics() {
    }

    /**
     * Only the first color is given here; the second keeps its default.
     */
    public EGraphics(Color themeColorFirst) {
        this.themeColorFirst = themeColorFirst;
    }

    public EGraphics(Color themeColorFirst, Color themeColorSecond) {
        this.themeColorFirst = themeColorFirst;
        this.themeColorSecond = themeColorSecond;
    }

    public TimeUnit getTimeUnit() {
        return this.timeUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public Color getThemeColorFirst() {
        return this.themeColorFirst;
    }

    public void setThemeColorFirst(Color themeColorFirst) {
        this.themeColorFirst = themeColorFirst;
    }

    public Color getThemeColorSecond() {
        return this.themeColorSecond;
    }

    public void setThemeColorSecond(Color themeColorSecond) {
        this.themeColorSecond = themeColorSecond;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Only a child named "Attr", with a capital A unlike EAxis's "attr", is read. Any other
        // tag leaves all three fields unchanged.
        if (reader.isChildNode() && ComparatorUtils.equals("Attr", reader.getTagName())) {
            // The time unit is stored by its string type, matching writeXML. A missing attribute
            // is parsed from an empty string.
            this.setTimeUnit(TimeUnit.parse(reader.getAttrAsString("timeUnit", "")));
            this.setThemeColorFirst(reader.getAttrAsColor("themeColorFirst", new Color(0, 252, 252)));
            this.setThemeColorSecond(reader.getAttrAsColor("themeColorSecond", new Color(0, 252, 252)));
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        // The colors are written as packed RGB ints and the time unit as its string type, the
        // forms readXML expects.
        writer.startTAG("Attr").attr("timeUnit", this.getTimeUnit().getStringType())
                .attr("themeColorFirst", this.getThemeColorFirst().getRGB())
                .attr("themeColorSecond", this.getThemeColorSecond().getRGB());
        // The first end() closes Attr and the second closes EGraphics, so the attributes sit on
        // the child element where readXML reads them.
        writer.end();
        writer.end();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EGraphics
                && AssistUtils.equals(this.getTimeUnit(), ((EGraphics) obj).getTimeUnit())
                && AssistUtils.equals(this.getThemeColorFirst(), ((EGraphics) obj).getThemeColorFirst())
                && AssistUtils.equals(this.getThemeColorSecond(), ((EGraphics) obj).getThemeColorSecond());
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so two equal instances get the same
        // hash.
        return AssistUtils.hashCode(this.getTimeUnit(), this.getThemeColorFirst(), this.getThemeColorSecond());
    }

    @Override
    public EGraphics clone() throws CloneNotSupportedException {
        // A plain field copy is enough here: the time unit is shared, and java.awt.Color has no
        // setters.
        EGraphics graphics = new EGraphics();
        graphics.setTimeUnit(this.getTimeUnit());
        graphics.setThemeColorFirst(this.getThemeColorFirst());
        graphics.setThemeColorSecond(this.getThemeColorSecond());
        return graphics;
    }

    public void addJSON(JSONObject json) throws JSONException {
        // Writes top-level keys into the caller's object rather than a nested one. The time unit
        // goes under "formatter" rather than the XML name "timeUnit", so readers of the JSON must
        // look for it under that key.
        json.put("formatter", this.getTimeUnit().getStringType())
                .put("themeColorFirst", ToJSONUtils.getStringColor(this.getThemeColorFirst()))
                .put("themeColorSecond", ToJSONUtils.getStringColor(this.getThemeColorSecond()));
    }
}
