/*
 * Stand-in of the host's chart editor (not the host itself): the panes a chart type's designer
 * UI provider opens, joined the way the host joins them.
 */
package com.fr.stub.designer;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.ChartTypeInterfaceManager;
import com.fr.design.chart.fun.IndependentChartUIProvider;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;

/**
 * The type tab, the data tab (when the UI provider has one) and the other tabs of one chart.
 * populate() shows the chart in every pane, update() writes every pane back into the chart, and a
 * click on a type icon writes the panes back, lets the type pane swap the sub-chart and shows the
 * chart again. Edits are reported to the listener, but not while the panes are being populated.
 */
public class ChartEditor {
    private final Chart chart;
    private final ChartCollection collection;
    private final AttributeChangeListener listener;
    private final AbstractChartTypePane typePane;
    private final ChartDataPane dataPane;
    private final AbstractChartAttrPane[] attrPanes;

    public ChartEditor(String plotID, Chart chart, AttributeChangeListener listener) {
        IndependentChartUIProvider provider = ChartTypeInterfaceManager.getInstance().getUIProvider(plotID);
        if (provider == null) {
            throw new IllegalArgumentException("No designer UI provider is registered under " + plotID);
        }
        this.listener = listener;
        this.typePane = provider.getPlotTypePane();
        typePane.setPlotID(plotID);
        this.chart = chart == null ? newChart(typePane) : chart;
        this.collection = new ChartCollection(this.chart);
        typePane.setTypeListener(new AttributeChangeListener() {
            public void attributeChange() {
                update();
                populate();
                ChartEditor.this.listener.attributeChange();
            }
        });
        this.dataPane = provider.getChartDataPane(listener);
        this.attrPanes = provider.getAttrPaneArray(listener);
        populate();
    }

    /**
     * A copy of the type's default chart, so that edits leave the registered chart alone.
     */
    private static Chart newChart(AbstractChartTypePane typePane) {
        try {
            return (Chart) typePane.getDefaultChart().clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void populate() {
        typePane.populateBean(chart);
        if (dataPane != null) {
            populate(dataPane);
        }
        for (AbstractChartAttrPane pane : attrPanes) {
            populate(pane);
        }
    }

    private void populate(AbstractChartAttrPane pane) {
        pane.removeAttributeChangeListener();
        pane.populate(collection);
        pane.addAttributeChangeListener(listener);
        pane.initAllListeners();
    }

    public void update() {
        if (dataPane != null) {
            dataPane.update(collection);
        }
        for (AbstractChartAttrPane pane : attrPanes) {
            pane.update(collection);
        }
        typePane.updateBean(chart);
    }

    public Chart getChart() {
        return chart;
    }

    public AbstractChartTypePane getTypePane() {
        return typePane;
    }

    /**
     * The data tab, or null when the chart type has none.
     */
    public ChartDataPane getDataPane() {
        return dataPane;
    }

    public AbstractChartAttrPane[] getAttrPanes() {
        return attrPanes.clone();
    }
}
