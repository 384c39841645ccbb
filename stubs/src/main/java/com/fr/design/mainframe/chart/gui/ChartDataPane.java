// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui;

import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.data.NormalChartDataPane;

import javax.swing.JPanel;

/**
 * The data tab. Populate lets repeatLayout rebuild the inner pane for the chart and loads the
 * chart into the inner pane held in contentsPane.
 */
public class ChartDataPane extends AbstractChartAttrPane {
    protected AttributeChangeListener listener;
    protected NormalChartDataPane contentsPane;

    public ChartDataPane(AttributeChangeListener listener) {
        super(listener);
        this.listener = listener;
        initContentPane();
        initAllListeners();
    }

    @Override
    protected JPanel createContentPane() {
        contentsPane = new NormalChartDataPane(listener, this);
        return contentsPane;
    }

    protected void repeatLayout(ChartCollection collection) {
    }

    /**
     * Whether report cells may feed the chart; they may in this designer.
     */
    protected boolean isSupportCellData() {
        return true;
    }

    @Override
    public void populate(ChartCollection collection) {
        repeatLayout(collection);
        contentsPane.populate(collection);
        initAllListeners();
        revalidate();
        repaint();
    }

    @Override
    public void update(ChartCollection collection) {
        contentsPane.update(collection);
    }

    @Override
    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Data");
    }
}
