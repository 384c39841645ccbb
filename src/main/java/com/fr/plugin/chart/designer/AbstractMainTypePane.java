/*
 * Chart type picker for main-type charts, where each demo icon stands for one sub chart type.
 * populateBean clears the pressed flag on every icon, presses the icon at getTypeIndex of the
 * chart's current sub type, and passes the sub chart to populate. updateBean looks for the pressed
 * icon and calls replaceSubChart, then passes the resulting sub chart to update. The icon
 * positions must match the order of ChartTypeManager's chart list for getPlotID, because one index
 * picks both the icon and the registered chart. The populate and update hooks do nothing here, for
 * subclasses to fill in.
 */
package com.fr.plugin.chart.designer;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.charttypes.ChartTypeManager;
import com.fr.design.ChartTypeInterfaceManager;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;
import com.fr.design.mainframe.chart.gui.type.ChartImagePane;
import com.fr.extended.chart.AbstractChart;
import com.fr.log.FineLoggerFactory;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.type.SubChartType;

/**
 * 各个主图表类型的图表类型界面
 */
public abstract class AbstractMainTypePane extends AbstractChartTypePane {

    public AbstractMainTypePane() {
    }

    protected abstract int getTypeIndex(SubChartType subType);

    protected void populate(AbstractChart subChart) {

    }

    protected void update(AbstractChart subChart) {

    }

    @Override
    public void populateBean(Chart ob) {
        // With no icon paths, populateBean changes nothing.
        if (getTypeIconPath().length > 0) {

            for (ChartImagePane chartImagePane : this.typeDemo) {
                chartImagePane.isPressing = false;
            }
            if (ob instanceof AbstractMainTypeChart) {
                AbstractMainTypeChart mainTypeChart = (AbstractMainTypeChart) ob;
                // getTypeIndex must return a valid position in typeDemo for every sub type it can
                // receive.
                ChartImagePane chartImagePane = typeDemo.get(getTypeIndex(mainTypeChart.getSubChartType()));
                chartImagePane.isPressing = true;

                populate(mainTypeChart.getSubChart());
            }
            checkDemosBackground();
        }
    }

    /**
     * 将界面中选中的子类型更新到图表
     *
     * @param ob 主图表
     */
    @Override
    public void updateBean(Chart ob) {

        if (getTypeIconPath().length > 0) {
            int len = typeDemo.size();
            for (int i = 0; i < len; i++) {
                // A chart that is not main-type is left unchanged even when an icon is pressed.
                if (typeDemo.get(i).isPressing && ob instanceof AbstractMainTypeChart) {
                    AbstractMainTypeChart mainTypeChart = (AbstractMainTypeChart) ob;
                    replaceSubChart(mainTypeChart, i);
                    // update runs even when replaceSubChart returned early because the sub type
                    // did not change.
                    update(mainTypeChart.getSubChart());
                }
            }
        }
    }

    /**
     * 将被选中的子类型对应的子图表载入主图表
     *
     * @param mainTypeChart 主图表类型
     * @param selectedIndex 选中的子类型
     */
    private void replaceSubChart(AbstractMainTypeChart mainTypeChart, int selectedIndex) {
        // Choosing the sub type the chart already has keeps its existing sub chart and all its
        // settings.
        if (getTypeIndex(mainTypeChart.getSubChartType()) == selectedIndex) {
            return;
        }
        // The registered main-type chart at the selected index supplies the template for the new
        // sub chart.
        Chart[] charts = ChartTypeManager.getInstance().getChartTypes(getPlotID());
        Chart chart = charts[selectedIndex];
        if (!(chart instanceof AbstractMainTypeChart)) {
            return;
        }
        AbstractChart subChart = ((AbstractMainTypeChart) chart).getSubChart();
        if (subChart == null) {
            return;
        }

        try {
            // A clone is stored, not the registered chart's own sub chart object.
            mainTypeChart.setSubChart((AbstractChart) subChart.clone());
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the error is logged and the main chart keeps its previous sub
            // chart.
            FineLoggerFactory.getLogger().error(e.getMessage(), e);
        }
    }

    protected String[] getTypeLayoutPath() {
        return new String[0];
    }

    protected String getPlotTypeID() {
        return null;
    }

    @Override
    public Chart getDefaultChart() {
        // The first chart registered for this plot ID is the default.
        return ChartTypeManager.getInstance().getChartTypes(this.getPlotID())[0];
    }

    /**
     * 获弹出框的名称
     *
     * @return 返回弹出框的中的图表名称
     */
    public String title4PopupWindow() {
        return ChartTypeInterfaceManager.getInstance().getTitle4PopupWindow(this.getPlotID());
    }

    /**
     * 每种类型说明的大标题
     *
     * @return 标题
     */
    protected String[] getTypeLayoutTipName() {
        return new String[0];
    }
}
