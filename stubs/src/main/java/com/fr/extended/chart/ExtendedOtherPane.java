// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The "other" tab of an extended chart: a panel of other properties and a panel of column
 * choices, laid out in the rows getComponents() gives. This stand-in has no setting in either.
 */
public class ExtendedOtherPane extends AbstractChartAttrPane {
    private Chart chart;

    public ExtendedOtherPane() {
        super(null);
        initContentPane();
    }

    protected void setChart(Chart chart) {
        this.chart = chart;
    }

    @Override
    protected JPanel createContentPane() {
        JPanel otherPropertyPane = new JPanel();
        otherPropertyPane.setBorder(BorderFactory.createTitledBorder(Toolkit.i18nText("Fine-Design_Chart_Other_Property")));
        JPanel columnSelectionPanel = new JPanel();
        columnSelectionPanel.setBorder(BorderFactory.createTitledBorder(Toolkit.i18nText("Fine-Design_Chart_Column_Selection")));
        return TableLayout4VanChartHelper.createTableLayoutPane(getComponents(otherPropertyPane, columnSelectionPanel));
    }

    protected Component[][] getComponents(JPanel otherPropertyPane, JPanel columnSelectionPanel) {
        return new Component[][]{{otherPropertyPane, null}, {columnSelectionPanel, null}};
    }

    @Override
    public void populate(ChartCollection collection) {
        setChart(collection.getSelectedChart());
    }

    @Override
    public void update(ChartCollection collection) {
    }

    @Override
    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Other");
    }
}
