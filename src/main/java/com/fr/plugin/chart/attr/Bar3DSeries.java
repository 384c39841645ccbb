/*
 * Series settings for a 3D bar chart. It adds a bevel size on top of the ItemStyle settings it
 * inherits. XML keeps the bevel size and the inherited attributes together on one "attr" element
 * inside a Bar3DSeries element. addJSON builds the series JSON through the inherited helper, then
 * adds the bevel as a fraction and a fixed bar size.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

/**
 * 3D柱形的series，继承自ItemStyle
 */
public class Bar3DSeries extends ItemStyle implements XMLable {
    public static final String XML = "Bar3DSeries";

    /**
     * 图形上半部分大小，取值0~100，10相当于10%
     */
    private double bevelSize = 0;

    public Bar3DSeries() {
        super();
    }

    public double getBevelSize() {
        return bevelSize;
    }

    public void setBevelSize(double bevelSize) {
        this.bevelSize = bevelSize;
    }

    public void readXML(XMLableReader reader) {
        // Takes values only from a child "attr" element; any other tag the reader is on is
        // ignored.
        if (reader.isChildNode() && ComparatorUtils.equals("attr", reader.getTagName())) {
            this.setBevelSize(reader.getAttrAsDouble("bevelSize", 0));
            this.readAttr(reader);
        }
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        // Opens two tags, Bar3DSeries and attr, so writeAttr's attributes land on the same attr
        // element as bevelSize.
        writer.startTAG("attr").attr("bevelSize", this.getBevelSize());
        this.writeAttr(writer);
        // Two end() calls close attr first and then Bar3DSeries, matching the two startTAG calls
        // above.
        writer.end();
        writer.end();
    }

    public boolean equals(Object o) {
        return o instanceof Bar3DSeries
                && ComparatorUtils.equals(this.getBevelSize(), ((Bar3DSeries) o).getBevelSize())
                && super.equals(o);
    }

    protected String type() {
        return "bar3D";
    }

    public Bar3DSeries clone() throws CloneNotSupportedException {
        Bar3DSeries bar3DSeries = (Bar3DSeries) super.clone();
        bar3DSeries.setBevelSize(this.getBevelSize());

        return bar3DSeries;
    }

    public JSONObject addJSON(JSONObject chartAttr, JSONArray configArray) throws JSONException {
        JSONObject series = createSeriesJSON(chartAttr, configArray);
        // Turns the 0–100 setting into a fraction; for example, a bevelSize of 10 is sent as 0.1.
        series.put("bevelSize", getBevelSize() / 100);
        // Bar size is always 0.3 and is not a setting of this class.
        series.put("barSize", 0.3);
        return series;
    }
}
