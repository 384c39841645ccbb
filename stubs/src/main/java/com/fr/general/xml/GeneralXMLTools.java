// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general.xml;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

/**
 * Writes an object as an element that records its class, and reads it back into a new instance.
 */
public class GeneralXMLTools {

    public static void writeXMLable(XMLPrintWriter writer, XMLable object, String tagName) {
        writer.startTAG(tagName).attr("class", object.getClass().getName());
        object.writeXML(writer);
        writer.end();
    }

    /**
     * Creates the recorded class (public no-arg constructor) and reads the current element into
     * it. Null when the element records no class.
     */
    public static XMLable readXMLable(XMLableReader reader) {
        String className = reader.getAttrAsString("class", null);
        if (className == null) {
            return null;
        }
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class<?> type = Class.forName(className, true, loader == null ? GeneralXMLTools.class.getClassLoader() : loader);
            return (XMLable) reader.readXMLObject((XMLable) type.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + className, e);
        }
    }
}
