// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * The style tab: one scrolling sub-tab per pane of initPaneList(), titled by the pane. Populate
 * remembers the chart (setChart) and shows it in every pane; update writes every pane back into
 * that chart.
 */
public abstract class AbstractExtendedStylePane<T> extends AbstractChartAttrPane {
    private List<ExtendedScrollPane<T>> paneList;
    private T chart;

    public AbstractExtendedStylePane(AttributeChangeListener listener) {
        super(listener);
        initContentPane();
        initAllListeners();
    }

    protected abstract List<ExtendedScrollPane<T>> initPaneList();

    @Override
    protected JPanel createContentPane() {
        paneList = initPaneList();
        JTabbedPane tabs = new JTabbedPane();
        for (ExtendedScrollPane<T> pane : paneList) {
            JScrollPane scroll = new JScrollPane(pane);
            scroll.getVerticalScrollBar().setUnitIncrement(16);
            tabs.addTab(pane.getTitle(), scroll);
        }
        JPanel content = new JPanel(new BorderLayout());
        content.add(tabs, BorderLayout.CENTER);
        return content;
    }

    @SuppressWarnings("unchecked")
    protected void setChart(Chart chart) {
        this.chart = (T) chart;
    }

    @Override
    public void populate(ChartCollection collection) {
        setChart(collection.getSelectedChart());
        for (ExtendedScrollPane<T> pane : paneList) {
            pane.populateBean(chart);
        }
    }

    @Override
    public void update(ChartCollection collection) {
        for (ExtendedScrollPane<T> pane : paneList) {
            pane.updateBean(chart);
        }
    }

    @Override
    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Style");
    }
}
