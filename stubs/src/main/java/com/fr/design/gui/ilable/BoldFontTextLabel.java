// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.ilable;

import java.awt.Font;

/**
 * A label in bold.
 */
public class BoldFontTextLabel extends UILabel {

    public BoldFontTextLabel(String text) {
        super(text);
        setFont(getFont().deriveFont(Font.BOLD));
    }
}
