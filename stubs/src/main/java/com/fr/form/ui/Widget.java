// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.form.ui;

/**
 * A widget of a form.
 */
public class Widget {
}
