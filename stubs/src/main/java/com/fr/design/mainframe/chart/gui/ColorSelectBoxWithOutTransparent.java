// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui;

import com.fr.design.style.color.ColorSelectBox;

/**
 * A colour chooser without the "no colour" choice.
 */
public class ColorSelectBoxWithOutTransparent extends ColorSelectBox {

    public ColorSelectBoxWithOutTransparent(int preferredWidth) {
        super(preferredWidth);
    }
}
