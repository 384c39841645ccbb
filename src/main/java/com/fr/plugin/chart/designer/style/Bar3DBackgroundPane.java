/*
 * Background pane for 3D bar charts that adds a plot-region card, with grid line and interval
 * background colours, next to the inherited chart-area card.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.plugin.chart.bar3D.Bar3DChart;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public class Bar3DBackgroundPane extends EBackgroundPane<Bar3DChart> {
    private static final String PLOT = Toolkit.i18nText("Fine-Design_Chart_Plot_Region");
    private ColorSelectBox splitLine;
    private ColorSelectBox splitArea;

    @Override
    protected void addPlotPane(JPanel cardPane) {
        cardPane.add(createPlotPane(), PLOT);
    }

    @Override
    protected String[] titles() {
        // Two titles make the inherited button group show both cards, and its right border works
        // out to 240 - 2 * 80 = 80.
        return new String[]{AREA, PLOT};
    }

    private JPanel createPlotPane() {
        splitLine = new ColorSelectBox(100);
        splitArea = new ColorSelectBox(100);
        return TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Grid_Line")), splitLine},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Interval_Background")), splitArea}
        });
    }

    @Override
    public void updateBean(Bar3DChart vanChart) {
        // The parent writes the chart-area background first; the two colours are then stored on
        // the chart.
        super.updateBean(vanChart);
        vanChart.setSplitLine(splitLine.getSelectObject());
        vanChart.setSplitArea(splitArea.getSelectObject());
    }

    @Override
    public void populateBean(Bar3DChart vanChart) {
        super.populateBean(vanChart);
        splitLine.setSelectObject(vanChart.getSplitLine());
        splitArea.setSelectObject(vanChart.getSplitArea());
    }

}
