/*
 * Holds one auto-or-custom choice, stored in an "auto" XML attribute and used by equals and
 * hashCode. Subclasses add the custom value and chain to these methods.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

/**
 * 选项为自动：自定义的情况。
 * 对于这种情况，单独拿出来做个类
 */
public class AbstractAutoCustom implements XMLable {
    private boolean auto = true;

    public AbstractAutoCustom() {

    }

    public AbstractAutoCustom(boolean auto) {
        this.auto = auto;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // A missing attribute reads as false (custom), not the field default true, so an object
        // read from XML can differ from a newly built one.
        this.setAuto(reader.getAttrAsBoolean("auto", false));
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.attr("auto", this.isAuto());
    }

    public AbstractAutoCustom clone() throws CloneNotSupportedException {
        AbstractAutoCustom abstractAutoCustom = (AbstractAutoCustom) super.clone();
        abstractAutoCustom.setAuto(this.isAuto());
        return abstractAutoCustom;
    }

    public boolean equals(Object obj) {
        return obj instanceof AbstractAutoCustom
                && ComparatorUtils.equals(this.isAuto(), ((AbstractAutoCustom) obj).isAuto());
    }

    @Override
    public int hashCode() {
        // Hashes only the flag, matching equals, which compares only the flag.
        return AssistUtils.hashCode(this.isAuto());
    }
}
