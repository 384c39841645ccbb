// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.i18n;

import com.fr.general.Inter;

/**
 * Localised designer texts, looked up the same way as Inter.getLocText.
 */
public class Toolkit {

    public static String i18nText(String key) {
        return Inter.getLocText(key);
    }
}
