// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A cursor over a parsed XML tree (JDK DOM). readXMLObject(target) calls target.readXML once on
 * the current element and then once per direct child element, with the cursor on that child.
 */
public class XMLableReader {
    private Element current;
    private boolean childNode;

    /**
     * Parses the stream; the cursor starts on the document's root element.
     */
    public XMLableReader(InputStream in) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            this.current = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (ParserConfigurationException | SAXException e) {
            throw new IllegalArgumentException("Not readable XML: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isChildNode() {
        return childNode;
    }

    public String getTagName() {
        return current.getTagName();
    }

    /**
     * The text content of the current element.
     */
    public String getElementValue() {
        return current.getTextContent();
    }

    public String getAttrAsString(String name, String defaultValue) {
        return current.hasAttribute(name) ? current.getAttribute(name) : defaultValue;
    }

    public boolean getAttrAsBoolean(String name, boolean defaultValue) {
        String value = getAttrAsString(name, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public double getAttrAsDouble(String name, double defaultValue) {
        String value = getAttrAsString(name, null);
        try {
            return value == null ? defaultValue : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public int getAttrAsInt(String name, int defaultValue) {
        String value = getAttrAsString(name, null);
        try {
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Reads a colour written as its packed ARGB int (Color.getRGB()).
     */
    public Color getAttrAsColor(String name, Color defaultValue) {
        String value = getAttrAsString(name, null);
        try {
            return value == null ? defaultValue : new Color(Integer.parseInt(value.trim()), true);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Reads the current element into target: once on the element itself (isChildNode() false),
     * then once per direct child element (isChildNode() true). Returns target.
     */
    public Object readXMLObject(XMLReadable target) {
        Element self = current;
        boolean wasChild = childNode;
        try {
            childNode = false;
            target.readXML(this);
            for (Node node = self.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) {
                    current = (Element) node;
                    childNode = true;
                    target.readXML(this);
                }
            }
        } finally {
            current = self;
            childNode = wasChild;
        }
        return target;
    }
}
