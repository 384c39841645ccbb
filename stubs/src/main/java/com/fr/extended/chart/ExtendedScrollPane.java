// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.design.beans.BasicBeanPane;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * One sub-tab of a style tab. The constructor builds the content with createContentPane(); the
 * style tab puts the whole pane in a scroll pane.
 */
public abstract class ExtendedScrollPane<T> extends BasicBeanPane<T> {
    protected JPanel leftcontentPane;
    protected Color original = getBackground();

    public ExtendedScrollPane() {
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        layoutContentPane();
    }

    protected abstract JPanel createContentPane();

    /**
     * Builds the content and adds it; the caller removes the old one first.
     */
    protected void layoutContentPane() {
        leftcontentPane = createContentPane();
        add(leftcontentPane, BorderLayout.NORTH);
        revalidate();
        repaint();
    }

    @Override
    public abstract void updateBean(T ob);
}
