// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.form.ui;

/**
 * A widget with a border style.
 */
public interface RichStyleWidgetProvider {

    WidgetBorderStyle getBorderStyle();
}
