/*
 * Base provider for the designer UI of main-type charts, filled with defaults that subclasses
 * override. It shows no chart change pane and does not use the default pane. The data source,
 * condition, series and config pane getters return null, and the edit pane is a plain new
 * ChartEditPane. It reports API level 3 and uses its runtime class name as the provider mark.
 */
package com.fr.plugin.chart.designer;

import com.fr.chart.chartattr.Plot;
import com.fr.design.beans.BasicBeanPane;
import com.fr.design.chart.fun.IndependentChartUIProvider;
import com.fr.design.condition.ConditionAttributesPane;
import com.fr.design.mainframe.chart.ChartEditPane;
import com.fr.design.mainframe.chart.ChartsConfigPane;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.ChartStylePane;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.design.mainframe.chart.gui.data.table.AbstractTableDataContentPane;
import com.fr.stable.fun.impl.AbstractProvider;

/**
 * 扩展点：将各种在历史版本中自成一个图表类型的图表用统一进行显示，包括但不仅限于：地图类图表、其他类图表
 */
public abstract class AbstractMainTypeUI extends AbstractProvider implements IndependentChartUIProvider {

    public AbstractMainTypeUI() {
    }

    /**
     * 是否需要显示图表切换界面
     */
    public boolean needChartChangePane() {
        return false;
    }

    /**
     * 表格块，返回加载了对应主图表类型数据界面的数据界面
     *
     * @param plot 加载数据界面的图表对象
     * @return 要显示在界面上的数据界面对象
     */
    public AbstractTableDataContentPane getTableDataSourcePane(Plot plot, ChartDataPane parent) {
        // Returns null here; subclasses that have a table data editor override this.
        return null;
    }

    /**
     * 报表块，返回加载了对应主图表类型数据界面的数据界面
     *
     * @param plot 加载数据界面的图表对象
     * @return 要显示在界面上的数据界面对象
     */
    public AbstractReportDataContentPane getReportDataSourcePane(Plot plot, ChartDataPane parent) {
        // Returns null here; subclasses that have a report data editor override this.
        return null;
    }

    /**
     * 是否使用默认界面
     */
    public boolean isUseDefaultPane() {
        return false;
    }

    @Override
    public int currentAPILevel() {
        // Fixed API level reported to the provider framework.
        return 3;
    }

    @Override
    public String mark4Provider() {
        // The mark is the runtime class name, so every subclass gets its own mark without
        // overriding this method.
        return this.getClass().getName();
    }

    /**
     * 图表中编辑图表的界面，包括别名等等的编辑界面，用于将一些经常更改的数据值直接放在图表中去修改
     *
     * @param title 弹出框的标题
     * @return 编辑界面的面板
     */
    public ChartEditPane getChartEditPane(String title) {
        // The title is ignored, and each call returns a new pane.
        return new ChartEditPane();
    }

    /**
     * Plot条件界面
     *
     * @param plot 对应的plot
     * @return Plot对应的条件属性界面
     */
    public ConditionAttributesPane getPlotConditionPane(Plot plot) {
        return null;
    }

    /**
     * 根据plot得到Plot系列选项界面
     *
     * @param plot 对应的plot
     * @return Plot对应的数据系列界面
     */
    public BasicBeanPane<Plot> getPlotSeriesPane(ChartStylePane parent, Plot plot) {
        return null;
    }

    /**
     * 图表配置界面
     *
     * @param title 标题
     * @return 图表配置界面
     */
    public ChartsConfigPane getChartConfigPane(String title) {
        return null;
    }
}
