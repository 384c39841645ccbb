// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.beans;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A pane that edits a bean: populateBean shows it, updateBean writes the fields back. Children
 * added without constraints are stacked from top to bottom.
 */
public abstract class BasicBeanPane<T> extends JPanel {

    public BasicBeanPane() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    protected abstract String title4PopupWindow();

    /**
     * The title of the pane, for callers in other packages.
     */
    public final String getTitle() {
        return title4PopupWindow();
    }

    public abstract void populateBean(T ob);

    /**
     * A new bean built from the fields; none by default.
     */
    public T updateBean() {
        return null;
    }

    /**
     * Writes the fields into the bean; nothing by default.
     */
    public void updateBean(T ob) {
    }
}
