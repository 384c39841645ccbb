// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.form.main;

import com.fr.form.ui.Widget;

import java.util.HashMap;
import java.util.Map;

/**
 * A form (dashboard) template: its body and its widgets by name.
 */
public class Form {
    private final Map<String, Widget> widgets = new HashMap<String, Widget>();
    private Widget container;

    public Widget getWidgetByName(String name) {
        return widgets.get(name);
    }

    public void addWidget(String name, Widget widget) {
        widgets.put(name, widget);
    }

    public Widget getContainer() {
        return container;
    }

    public void setContainer(Widget container) {
        this.container = container;
    }
}
