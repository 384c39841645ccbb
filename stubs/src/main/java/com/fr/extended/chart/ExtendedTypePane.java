// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.charttypes.ChartTypeManager;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;

/**
 * The type tab of an ordinary extended chart, which has a single type.
 */
public class ExtendedTypePane extends AbstractChartTypePane {

    @Override
    protected String[] getTypeIconPath() {
        return new String[0];
    }

    @Override
    protected String[] getTypeTipName() {
        return new String[0];
    }

    @Override
    protected String title4PopupWindow() {
        String[] names = getTypeTipName();
        return names.length == 0 ? "" : names[0];
    }

    @Override
    public void populateBean(Chart chart) {
        for (int i = 0; i < typeDemo.size(); i++) {
            typeDemo.get(i).isPressing = i == 0;
        }
        checkDemosBackground();
    }

    @Override
    public Chart getDefaultChart() {
        return ChartTypeManager.getInstance().getChartTypes(getPlotID())[0];
    }
}
