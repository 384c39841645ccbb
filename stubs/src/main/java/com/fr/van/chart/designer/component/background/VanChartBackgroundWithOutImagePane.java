// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer.component.background;

import com.fr.design.mainframe.backgroundpane.ColorBackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.NullBackgroundQuickPane;

/**
 * A fill editor without the image fill.
 */
public class VanChartBackgroundWithOutImagePane extends VanChartBackgroundPane {

    @Override
    protected void initList() {
        paneList.add(new NullBackgroundQuickPane());
        paneList.add(new ColorBackgroundQuickPane());
        paneList.add(new VanChartGradientPane());
    }
}
