/*
 * Supplies the style sub-panes of the slide show map chart in a fixed order: title, background,
 * graphics, tooltip. The change listener goes straight to the superclass constructor.
 */
package com.fr.plugin.chart.designer.globe;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.designer.style.SlideShowMapBackgroundPane;
import com.fr.plugin.chart.designer.style.SlideShowMapGraphicsPane;
import com.fr.plugin.chart.designer.style.SlideShowMapTitlePane;
import com.fr.plugin.chart.designer.style.SlideShowMapTooltipPane;

import java.util.ArrayList;
import java.util.List;

public class SlideShowMapStylePane extends AbstractExtendedStylePane {

    public SlideShowMapStylePane(final AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected List<ExtendedScrollPane> initPaneList() {
        List<ExtendedScrollPane> panes = new ArrayList<ExtendedScrollPane>();

        panes.add(new SlideShowMapTitlePane());
        panes.add(new SlideShowMapBackgroundPane());
        panes.add(new SlideShowMapGraphicsPane());
        // Only the tooltip pane receives a reference back to this style pane, together with the
        // SLIDE_SHOW_MAP constant.
        panes.add(new SlideShowMapTooltipPane(this, HyperlinkParaFactory.SLIDE_SHOW_MAP));

        return panes;
    }
}
