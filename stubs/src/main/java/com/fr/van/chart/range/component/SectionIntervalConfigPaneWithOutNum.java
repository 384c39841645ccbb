// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.range.component;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;

/**
 * A section colour range editor without the number of sections.
 */
public class SectionIntervalConfigPaneWithOutNum extends SectionIntervalConfigPane {

    public SectionIntervalConfigPaneWithOutNum(AbstractAttrNoScrollPane parent) {
        super(parent);
    }

    @Override
    protected boolean hasAreaNumber() {
        return false;
    }
}
