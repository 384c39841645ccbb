// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.backgroundpane;

import com.fr.general.Background;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The editor of one kind of fill.
 */
public abstract class BackgroundQuickPane extends JPanel {

    protected BackgroundQuickPane() {
    }

    protected BackgroundQuickPane(LayoutManager layout) {
        super(layout);
    }

    public abstract String title4PopupWindow();

    /**
     * Whether this editor edits the background.
     */
    public abstract boolean accept(Background background);

    public abstract void populateBean(Background background);

    public abstract Background updateBean();
}
