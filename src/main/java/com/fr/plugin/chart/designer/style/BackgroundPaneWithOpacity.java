/*
 * Background pane for particle counter charts, with only the chart-area card and an extra
 * transparency row.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.particlecounter.ParticleCounterChart;
import com.fr.van.chart.designer.component.background.VanChartBackgroundPane;

import java.awt.Component;

import javax.swing.JPanel;

public class BackgroundPaneWithOpacity extends EBackgroundPane<ParticleCounterChart> {
    /**
     * No button group is added, so the card pane just shows its first card, the chart-area
     * background.
     */
    @Override
    protected void addNorthPane(JPanel wrapPane, JPanel contentPane) {
        //do nothing
    }

    @Override
    protected VanChartBackgroundPane createVanChartBackgroundPane() {
        // initList is not overridden here, so the fill choices are VanChartBackgroundPane's own;
        // only the grid gains the alpha row.
        return new VanChartBackgroundPane(){
            @Override
            protected Component[][] getPaneComponents() {
                return new Component[][]{
                        {null, null},
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Fill")), this.typeComboBox},
                        {null, centerPane},
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Alpha")), this.transparent}
                };
            }
        };
    }
}
