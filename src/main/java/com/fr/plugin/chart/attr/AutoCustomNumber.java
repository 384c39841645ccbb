/*
 * Auto-or-custom choice whose custom value is a number, stored in a "number" attribute next to
 * "auto" and included in equals and clone.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 自动自定义数值
 */
public class AutoCustomNumber extends AbstractAutoCustom {
    /**
     * A newly built object holds 0, but readXML uses 100 when the attribute is missing, so the two
     * starting points differ.
     */
    private double number;

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    @Override
    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        this.setNumber(reader.getAttrAsDouble("number", 100));
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        writer.attr("number", this.getNumber());
    }

    public AutoCustomNumber clone() throws CloneNotSupportedException {
        AutoCustomNumber autoCustomNumber = (AutoCustomNumber) super.clone();
        autoCustomNumber.setNumber(this.getNumber());
        return autoCustomNumber;
    }

    public boolean equals(Object obj) {
        return obj instanceof AutoCustomNumber
                && super.equals(obj)
                && ComparatorUtils.equals(this.getNumber(), ((AutoCustomNumber) obj).getNumber());

    }
}
