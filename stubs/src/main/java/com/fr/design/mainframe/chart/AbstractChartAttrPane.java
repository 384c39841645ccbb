// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart;

import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.frpane.AttributeChangeListener;

/**
 * One tab of the chart editor: populate shows the selected chart, update writes the tab back.
 */
public abstract class AbstractChartAttrPane extends AbstractAttrNoScrollPane {

    protected AbstractChartAttrPane(AttributeChangeListener listener) {
        super(listener);
    }

    public abstract void populate(ChartCollection collection);

    public abstract void update(ChartCollection collection);

    public abstract String title4PopupWindow();
}
