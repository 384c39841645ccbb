// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general;

/**
 * A fill. Its type ID is the simple class name, unless a subclass reports another.
 */
public abstract class Background {

    public String getBackgroundType() {
        return getClass().getSimpleName();
    }
}
