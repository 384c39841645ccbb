// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.beans;

/**
 * One card of a UIComboBoxPane.
 */
public abstract class FurtherBasicBeanPane<T> extends BasicBeanPane<T> {

    public abstract boolean accept(Object ob);

    public abstract void reset();
}
