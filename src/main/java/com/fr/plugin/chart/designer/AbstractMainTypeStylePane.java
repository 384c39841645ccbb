/*
 * Style pane that edits the sub chart held inside a main-type chart. setChart remembers the main
 * chart and hands its sub chart to the base pane. populate rebuilds the left content pane every
 * time, because charts with different sub types need different panes. It removes the listeners,
 * runs the base populate, then adds them back. initPaneList chooses panes by sub type, using
 * MAP_ECHARTS_BAR_3D_ON_GLOBE before any main chart has been set.
 */
package com.fr.plugin.chart.designer;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.type.SubChartType;

import java.util.List;

/**
 * 各个主图表类型的图表样式界面：为了适应主图表类型扩展点，将子图表类型的接口统一处理
 */
public abstract class AbstractMainTypeStylePane<T extends AbstractChart> extends AbstractExtendedStylePane<T> {
    private AbstractMainTypeChart mainTypeChart;

    public AbstractMainTypeStylePane(AttributeChangeListener listener) {
        super(listener);
    }


    @Override
    protected void setChart(Chart chart) {
        // A chart that is not main-type leaves both the stored main chart and the base pane's
        // chart as they were.
        if (chart != null && chart instanceof AbstractMainTypeChart) {
            this.mainTypeChart = (AbstractMainTypeChart) chart;
            super.setChart(this.mainTypeChart.getSubChart());
        }
    }

    @Override
    public void populate(ChartCollection chartCollection) {
        if (chartCollection != null) {
            // setChart must run before initContentPane so that initPaneList sees the new sub type.
            setChart(chartCollection.getSelectedChart());
        }

        // 不一定子类型都相同
        this.remove(leftContentPane);
        initContentPane();

        // Listeners are taken off while the base populate loads values and put back afterwards.
        removeAttributeChangeListener();
        super.populate(chartCollection);
        addAttributeChangeListener(getListener());
        initAllListeners();
    }

    @Override
    protected List<ExtendedScrollPane<T>> initPaneList() {
        // Fallback sub type for when no main-type chart has been set yet.
        SubChartType type = SubChartType.MAP_ECHARTS_BAR_3D_ON_GLOBE;
        if (mainTypeChart != null) {
            type = mainTypeChart.getSubChartType();
        }
        return initPaneList(type);
    }

    protected abstract List<ExtendedScrollPane<T>> initPaneList(SubChartType subType);
}
