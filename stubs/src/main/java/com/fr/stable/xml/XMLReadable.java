// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.xml;

/**
 * Something that reads itself from XML, one node at a time (see XMLableReader.readXMLObject).
 */
public interface XMLReadable {

    void readXML(XMLableReader reader);
}
