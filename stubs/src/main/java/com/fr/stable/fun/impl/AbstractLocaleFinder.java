// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.fun.impl;

/**
 * A plug-in's locale provider: names the base name of its resource bundle.
 */
public abstract class AbstractLocaleFinder {

    public abstract String find();
}
