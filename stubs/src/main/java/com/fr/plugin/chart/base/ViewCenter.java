// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart.base;

import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

/**
 * The centre of a map view: automatic, or a fixed longitude and latitude.
 */
public class ViewCenter implements XMLable {
    public static final String XML_TAG = "ViewCenter";
    private boolean auto = true;
    private double longitude;
    private double latitude;

    @Override
    public void readXML(XMLableReader reader) {
        if (XML_TAG.equals(reader.getTagName())) {
            auto = reader.getAttrAsBoolean("auto", true);
            longitude = reader.getAttrAsDouble("longitude", 0);
            latitude = reader.getAttrAsDouble("latitude", 0);
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML_TAG).attr("auto", auto).attr("longitude", longitude).attr("latitude", latitude).end();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ViewCenter && auto == ((ViewCenter) obj).auto
                && longitude == ((ViewCenter) obj).longitude && latitude == ((ViewCenter) obj).latitude;
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(auto, longitude, latitude);
    }
}
