// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.form.ui;

/**
 * A chart widget of a form, with its border style.
 */
public class ChartEditor extends Widget implements RichStyleWidgetProvider {
    private WidgetBorderStyle borderStyle = new WidgetBorderStyle();

    @Override
    public WidgetBorderStyle getBorderStyle() {
        return borderStyle;
    }
}
