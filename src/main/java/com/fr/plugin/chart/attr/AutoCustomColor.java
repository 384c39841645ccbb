/*
 * Auto-or-custom choice whose custom value is a color. The color is written as an RGB attribute
 * next to "auto" and is compared and copied along with the flag.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

/**
 * 自动自定义颜色
 */
public class AutoCustomColor extends AbstractAutoCustom {
    /**
     * 颜色
     */
    private Color color = new Color(153, 0, 0);

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public AutoCustomColor() {
        // The no-argument constructor starts in custom mode, unlike the parent, whose default is
        // auto.
        super(false);
    }

    public AutoCustomColor(boolean auto) {
        super(auto);
    }

    @Override
    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // A missing color attribute reads as null rather than the field's default dark red.
        this.setColor(reader.getAttrAsColor("color", null));
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        // A null color writes no attribute, and reading that back gives null again, so null
        // survives a write and read.
        if (this.getColor() != null) {
            writer.attr("color", this.getColor().getRGB());
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AutoCustomColor
                && super.equals(obj)
                && ComparatorUtils.equals(this.getColor(), ((AutoCustomColor) obj).getColor());
    }

    public AutoCustomColor clone() throws CloneNotSupportedException {
        AutoCustomColor autoCustomColor = (AutoCustomColor) super.clone();
        // Shares the Color instance with the original, which is harmless because Color cannot be
        // changed.
        autoCustomColor.setColor(this.getColor());
        return autoCustomColor;
    }
}
