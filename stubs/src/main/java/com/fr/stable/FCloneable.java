// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable;

/**
 * A cloneable host value. It extends Cloneable so that super.clone() reaches Object.clone().
 */
public interface FCloneable extends Cloneable {

    Object clone() throws CloneNotSupportedException;
}
