/*
 * Assembles the style tabs of the 3D bar chart designer. initPaneList returns seven panes in a
 * fixed order: title, legend, series, 3D grid, axis, background and tooltip. Each pane is built
 * anew on every call. The listener given to the constructor goes straight to the superclass.
 */
package com.fr.plugin.chart.designer.bar3D;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.designer.style.Bar3DAxisPane;
import com.fr.plugin.chart.designer.style.Bar3DBackgroundPane;
import com.fr.plugin.chart.designer.style.Bar3DSeriesPane;
import com.fr.plugin.chart.designer.style.ELegendPane;
import com.fr.plugin.chart.designer.style.ETitlePane;
import com.fr.plugin.chart.designer.style.ETooltipPane;
import com.fr.plugin.chart.designer.style.coord.Grid3DPane;

import java.util.ArrayList;
import java.util.List;

public class Bar3DStylePane extends AbstractExtendedStylePane {
    public Bar3DStylePane(AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected List<ExtendedScrollPane> initPaneList() {
        List<ExtendedScrollPane> paneList = new ArrayList<>();
        paneList.add(new ETitlePane());
        // The anonymous subclass overrides getParentPane so that it returns this style pane
        // itself.
        paneList.add(new ELegendPane(){
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                return Bar3DStylePane.this;
            }
        });
        paneList.add(new Bar3DSeriesPane());
        paneList.add(new Grid3DPane());
        paneList.add(new Bar3DAxisPane());
        paneList.add(new Bar3DBackgroundPane());
        // Of the seven panes, only the tooltip pane receives this pane and the BAR3D hyperlink
        // parameter set.
        paneList.add(new ETooltipPane(this, HyperlinkParaFactory.BAR3D));
        return paneList;
    }
}
