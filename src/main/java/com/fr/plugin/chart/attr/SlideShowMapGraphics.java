/*
 * Holds one graphics setting for a slide show map: a shape, a size and an opacity given as a
 * percentage. It is stored as an attr element inside a SlideShowMapGraphics element and written to
 * the chart options by addJSON. equals and hashCode both use the same three fields, so equal
 * objects hash alike.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.type.Shape;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

public class SlideShowMapGraphics implements XMLable{
    public static final String XML = "SlideShowMapGraphics";

    private Shape shape;
    private double graphicsSize;
    private double opacity;

    /**
     * These defaults are repeated as the reader fallbacks in readXML, apart from the shape, which
     * is parsed from an empty string when the attribute is missing.
     */
    public SlideShowMapGraphics(){
        shape = Shape.BAR3D;
        graphicsSize = 5;
        opacity = 100d;
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public double getGraphicsSize() {
        return graphicsSize;
    }

    public void setGraphicsSize(double graphicsSize) {
        this.graphicsSize = graphicsSize;
    }

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public void readXML(XMLableReader reader) {
        // Only an attr child changes the object; readXML expects to be positioned inside the outer
        // element that writeXML opens.
        if(reader.isChildNode()){
            if(ComparatorUtils.equals("attr", reader.getTagName())){

                setShape(Shape.parse(reader.getAttrAsString("shape", "")));
                setGraphicsSize(reader.getAttrAsDouble("graphicsSize", 5d));
                setOpacity(reader.getAttrAsDouble("opacity", 100d));
            }

        }
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        writer.startTAG("attr")
                .attr("shape", getShape().getStringType())
                .attr("graphicsSize", getGraphicsSize())
                .attr("opacity", getOpacity());
        // The first end closes attr and the second closes the outer SlideShowMapGraphics element.
        writer.end();
        writer.end();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SlideShowMapGraphics
                && AssistUtils.equals(getShape(), ((SlideShowMapGraphics) obj).getShape())
                && AssistUtils.equals(getGraphicsSize(), ((SlideShowMapGraphics) obj).getGraphicsSize())
                && AssistUtils.equals(getOpacity(), ((SlideShowMapGraphics) obj).getOpacity())
                ;
    }

    public int hashCode() {
        return AssistUtils.hashCode(getShape(), getGraphicsSize(), getOpacity());
    }

    @Override
    public SlideShowMapGraphics clone() throws CloneNotSupportedException {
        // Builds a fresh instance through the constructor instead of super.clone, then copies the
        // three fields over its defaults.
        SlideShowMapGraphics slideShowMapGraphics = new SlideShowMapGraphics();

        slideShowMapGraphics.setShape(getShape());
        slideShowMapGraphics.setGraphicsSize(getGraphicsSize());
        slideShowMapGraphics.setOpacity(getOpacity());
        return slideShowMapGraphics;
    }



    public void addJSON(JSONObject g) throws JSONException {
        // Opacity is scaled from a percentage to a fraction: the default 100 becomes 1.0 and 80
        // becomes 0.8, while the size is written unscaled.
        g.put("type", getShape().getStringType())
                .put("size", getGraphicsSize())
                .put("opacity", getOpacity() * 0.01);
    }
}
