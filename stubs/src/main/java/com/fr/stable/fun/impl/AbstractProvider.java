// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.stable.fun.impl;

/**
 * The base of every provider a plug-in declares.
 */
public abstract class AbstractProvider {

    public abstract int currentAPILevel();

    public String mark4Provider() {
        return getClass().getName();
    }
}
