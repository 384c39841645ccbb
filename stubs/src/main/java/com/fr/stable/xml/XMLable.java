// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.xml;

import com.fr.stable.FCloneable;

/**
 * Something that reads and writes itself as XML and can be cloned.
 */
public interface XMLable extends XMLReadable, FCloneable {

    void writeXML(XMLPrintWriter writer);
}
