// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart.base.format;

import com.fr.base.BaseXMLUtils;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.text.Format;

/**
 * One tooltip entry: shown or not, with an optional format. Written into the element the caller
 * opened: an "enable" attribute and, when there is a format, a Format child.
 */
public abstract class AttrTooltipFormat implements XMLable {
    private boolean enable;
    private Format format;

    public AttrTooltipFormat(boolean enable) {
        this.enable = enable;
    }

    public AttrTooltipFormat(boolean enable, Format format) {
        this.enable = enable;
        this.format = format;
    }

    public abstract String getXmlTag();

    public abstract String getJs();

    public abstract String getFormatJSONKey();

    public abstract String getFormatterText();

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    @Override
    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            enable = reader.getAttrAsBoolean("enable", enable);
        } else if ("Format".equals(reader.getTagName())) {
            format = BaseXMLUtils.readFormat(reader);
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.attr("enable", enable);
        if (format != null) {
            BaseXMLUtils.writeFormat(writer, format);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AttrTooltipFormat clone = (AttrTooltipFormat) super.clone();
        if (format != null) {
            clone.format = (Format) format.clone();
        }
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && enable == ((AttrTooltipFormat) obj).enable
                && AssistUtils.equals(format, ((AttrTooltipFormat) obj).format);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(enable, format);
    }
}
