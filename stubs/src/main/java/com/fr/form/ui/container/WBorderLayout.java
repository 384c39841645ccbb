// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;

import java.util.HashMap;
import java.util.Map;

/**
 * A layout with widgets in regions such as "Center".
 */
public class WBorderLayout extends Widget {
    private final Map<String, Widget> regions = new HashMap<String, Widget>();

    public Widget getLayoutWidget(String region) {
        return regions.get(region);
    }

    public void addWidget(Widget widget, String region) {
        regions.put(region, widget);
    }
}
