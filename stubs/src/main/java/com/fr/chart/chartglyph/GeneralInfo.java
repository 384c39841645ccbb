// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.chart.chartglyph;

import com.fr.base.BaseXMLUtils;
import com.fr.general.Background;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

/**
 * Background, alpha, border, corner radius and shadow of a chart part. Written as one GI element;
 * read whenever the reader is on a GI element, whether it arrives as the element itself or as a
 * child, and every other tag is ignored.
 */
public class GeneralInfo implements XMLable {
    public static final String XML_TAG = "GI";
    private Background background;
    private float alpha = 1;
    private int roundRadius;
    private boolean shadow;
    private Color borderColor;
    private int borderStyle;

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public boolean isShadow() {
        return shadow;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * A line-style code: 0 none, 1 thin, 2 medium, 5 thick.
     */
    public int getBorderStyle() {
        return borderStyle;
    }

    public void setBorderStyle(int borderStyle) {
        this.borderStyle = borderStyle;
    }

    @Override
    public void readXML(XMLableReader reader) {
        readGeneralInfo(reader);
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writeGeneralInfo(writer);
    }

    /**
     * Reads the GI element the reader is on, with its Background child; other tags are ignored.
     */
    protected void readGeneralInfo(XMLableReader reader) {
        if (!XML_TAG.equals(reader.getTagName())) {
            return;
        }
        setAlpha((float) reader.getAttrAsDouble("alpha", 1));
        setRoundRadius(reader.getAttrAsInt("roundRadius", 0));
        setShadow(reader.getAttrAsBoolean("shadow", false));
        setBorderColor(reader.getAttrAsColor("borderColor", null));
        setBorderStyle(reader.getAttrAsInt("borderStyle", 0));
        setBackground(null);
        reader.readXMLObject(new XMLReadable() {
            @Override
            public void readXML(XMLableReader child) {
                if (child.isChildNode() && "Background".equals(child.getTagName())) {
                    setBackground(BaseXMLUtils.readBackground(child));
                }
            }
        });
    }

    protected void writeGeneralInfo(XMLPrintWriter writer) {
        writer.startTAG(XML_TAG).attr("alpha", getAlpha()).attr("roundRadius", getRoundRadius())
                .attr("shadow", isShadow()).attr("borderStyle", getBorderStyle());
        if (getBorderColor() != null) {
            writer.attr("borderColor", getBorderColor().getRGB());
        }
        BaseXMLUtils.writeBackground(writer, getBackground());
        writer.end();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GeneralInfo)) {
            return false;
        }
        GeneralInfo other = (GeneralInfo) obj;
        return AssistUtils.equals(background, other.background) && alpha == other.alpha
                && roundRadius == other.roundRadius && shadow == other.shadow
                && AssistUtils.equals(borderColor, other.borderColor) && borderStyle == other.borderStyle;
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(background, alpha, roundRadius, shadow, borderColor, borderStyle);
    }
}
