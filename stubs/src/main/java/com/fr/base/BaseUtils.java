// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.base;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icons read from the class path.
 */
public class BaseUtils {

    /**
     * The icon at the class-path path (with or without a leading "/"), or null when there is none.
     */
    public static Icon readIcon(String path) {
        URL url = BaseUtils.class.getResource(path.startsWith("/") ? path : "/" + path);
        return url == null ? null : new ImageIcon(url);
    }
}
