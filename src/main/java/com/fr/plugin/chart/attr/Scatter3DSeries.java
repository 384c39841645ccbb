/*
 * Holds the settings of a 3D scatter series: marker symbol, minimum and maximum marker size, and
 * border width and colour, on top of the item styling it inherits. The same values travel two
 * ways. readXML and writeXML store them in one attr element, together with the inherited
 * attributes handled by readAttr and writeAttr. addJSON and itemStyle put them into the chart
 * options on the globe coordinate system. equals and clone cover the five fields after calling the
 * parent.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.Symbol;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class Scatter3DSeries extends ItemStyle implements XMLable {
    public static final String XML = "Scatter3DSeries";

    /**
     * The field defaults match the fallbacks readXML passes to the reader, so an attr element
     * missing a size, width or colour restores the starting value; the symbol fallback instead
     * goes through Symbol.parse.
     */
    private Symbol symbol = Symbol.CIRCLE;
    private double minSymbolSize = 4d;
    private double maxSymbolSize = 10d;
    private double borderWidth = 0;
    private Color borderColor = new Color(255, 255, 255);

    public Symbol getSymbol() {
        return symbol;
    }

    public void setSymbol(Symbol symbol) {
        this.symbol = symbol;
    }

    public double getMinSymbolSize() {
        return minSymbolSize;
    }

    public void setMinSymbolSize(double minSymbolSize) {
        this.minSymbolSize = minSymbolSize;
    }

    public double getMaxSymbolSize() {
        return maxSymbolSize;
    }

    public void setMaxSymbolSize(double maxSymbolSize) {
        this.maxSymbolSize = maxSymbolSize;
    }

    public double getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(double borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Sets the inherited opacity to 80 on each new instance, before any XML is read into it.
     */
    public Scatter3DSeries() {
        setOpacity(80d);
    }

    public void readXML(XMLableReader reader) {
        // Only an attr child is handled and other children are ignored; readAttr runs on the same
        // element, so the inherited attributes are read from it as well.
        if (reader.isChildNode() && ComparatorUtils.equals("attr", reader.getTagName())) {
            setSymbol(Symbol.parse(reader.getAttrAsString("symbol", "")));
            setMinSymbolSize(reader.getAttrAsDouble("minSymbolSize", 4d));
            setMaxSymbolSize(reader.getAttrAsDouble("maxSymbolSize", 10d));
            setBorderWidth(reader.getAttrAsDouble("borderWidth", 0d));
            setBorderColor(reader.getAttrAsColor("borderColor", new Color(255, 255, 255)));
            readAttr(reader);
        }

    }

    /**
     * Nests attr inside a Scatter3DSeries element; writeAttr must run before the two end calls so
     * the inherited attributes land on attr, where readXML looks for them, and the ends close attr
     * and then the outer element.
     */
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        writer.startTAG("attr")
                .attr("symbol", getSymbol().getStringType())
                .attr("minSymbolSize", getMinSymbolSize())
                .attr("maxSymbolSize", getMaxSymbolSize())
                .attr("borderWidth", getBorderWidth())
                .attr("borderColor", getBorderColor().getRGB());
        writeAttr(writer);
        writer.end();
        writer.end();
    }

    public boolean equals(Object obj) {
        // super.equals runs first, so the inherited style fields must match too; the sizes and
        // width are boxed and compared exactly.
        return super.equals(obj)
                && obj instanceof Scatter3DSeries
                && ComparatorUtils.equals(getSymbol(), ((Scatter3DSeries) obj).getSymbol())
                && ComparatorUtils.equals(getMinSymbolSize(), ((Scatter3DSeries) obj).getMinSymbolSize())
                && ComparatorUtils.equals(getMaxSymbolSize(), ((Scatter3DSeries) obj).getMaxSymbolSize())
                && ComparatorUtils.equals(getBorderWidth(), ((Scatter3DSeries) obj).getBorderWidth())
                && ComparatorUtils.equals(getBorderColor(), ((Scatter3DSeries) obj).getBorderColor());
    }

    @Override
    protected String type() {
        return "scatter3D";
    }

    public Scatter3DSeries clone() throws CloneNotSupportedException {
        Scatter3DSeries scatter3DSeries = (Scatter3DSeries) super.clone();
        scatter3DSeries.setSymbol(getSymbol());
        scatter3DSeries.setMinSymbolSize(getMinSymbolSize());
        scatter3DSeries.setMaxSymbolSize(getMaxSymbolSize());
        scatter3DSeries.setBorderWidth(getBorderWidth());
        scatter3DSeries.setBorderColor(getBorderColor());
        return scatter3DSeries;
    }


    public void addJSON(JSONObject json, JSONArray data) throws JSONException {
        // Takes the series object built by the parent and adds the globe coordinate system and the
        // symbol name to it.
        createSeriesJSON(json, data)
                .put("coordinateSystem", "globe")
                .put("symbol", getSymbol().getStringType());
    }

    @Override
    protected JSONObject itemStyle() throws JSONException {

        // Extends the parent's item style with the border; the colour is turned into a string by
        // ToJSONUtils, not the packed RGB integer used in the XML.
        return super.itemStyle()
                .put("borderWidth", getBorderWidth())
                .put("borderColor", ToJSONUtils.getStringColor(getBorderColor()));
    }


}
