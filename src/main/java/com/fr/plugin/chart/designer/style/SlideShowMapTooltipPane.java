/*
 * Gives the slide-show map chart's tooltip pane only two sections from ETooltipPane: the detail
 * pane and the display-position pane. The constructor passes its style pane and hyperlink
 * parameters to the base unchanged.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.HyperLinkPara;

import java.awt.Component;

public class SlideShowMapTooltipPane extends ETooltipPane {

    public SlideShowMapTooltipPane(AbstractExtendedStylePane stylePane, HyperLinkPara[] paras) {
        super(stylePane, paras);
    }

    protected Component[][] components() {
        return new Component[][]{
                new Component[]{createDetailPane(), null},
                new Component[]{createDisplayPositionPane(), null},
        };
    }
}
