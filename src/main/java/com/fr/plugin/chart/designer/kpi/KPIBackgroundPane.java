/*
 * Adapts the shared chart background pane for KPI charts. The north-pane hook adds nothing. The
 * background editor offers just two quick panes, no background and plain color, arranged as a fill
 * row, a sub-pane row and an alpha row.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.backgroundpane.ColorBackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.NullBackgroundQuickPane;
import com.fr.plugin.chart.designer.style.EBackgroundPane;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.van.chart.designer.component.background.VanChartBackgroundPane;

import java.awt.Component;

import javax.swing.JPanel;

public class KPIBackgroundPane extends EBackgroundPane<KPIChart> {
    @Override
    protected void addNorthPane(JPanel wrapPane, JPanel cardPane) {
        //不需要显示提示风格，去掉。
    }

    @Override
    protected VanChartBackgroundPane createVanChartBackgroundPane() {
        // Each inner array is one label and control row. The leading {null, null} row and the null
        // beside centerPane leave those cells empty.
        return new VanChartBackgroundPane() {
            @Override
            protected Component[][] getPaneComponents() {
                return new Component[][]{
                        {null, null},
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Fill")), typeComboBox},
                        {null, centerPane},
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Alpha")), transparent}
                };
            }

            @Override
            protected void initList() {
                paneList.add(new NullBackgroundQuickPane());
                paneList.add(new ColorBackgroundQuickPane());
            }
        };
    }
}
