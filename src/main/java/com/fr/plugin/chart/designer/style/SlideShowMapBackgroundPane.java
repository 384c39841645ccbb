/*
 * Edits the border, with radius, of a slide-show map chart's background. The border pane is built
 * inside a collapsible titled section by createContentPane. populateBean and updateBean pass the
 * chart straight to it.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.border.VanChartBorderWithRadiusPane;

import java.awt.Component;

import javax.swing.JPanel;

public class SlideShowMapBackgroundPane extends ExtendedScrollPane<SlideShowMapChart> {
    /**
     * This stays null until createContentPane runs, and the null checks below depend on that.
     */
    private VanChartBorderWithRadiusPane borderWithRadiusPane;

    @Override
    public void populateBean(SlideShowMapChart chart) {
        // Without this check, a populate or update before the content pane exists would throw a
        // NullPointerException.
        if (borderWithRadiusPane != null) {
            borderWithRadiusPane.populate(chart);
        }
    }

    @Override
    public void updateBean(SlideShowMapChart chart) {
        if (borderWithRadiusPane != null) {
            borderWithRadiusPane.update(chart);
        }
    }

    protected JPanel createContentPane() {
        borderWithRadiusPane = new VanChartBorderWithRadiusPane();

        double p = TableLayout.PREFERRED;
        double f = TableLayout.FILL;
        // The first column fills the free width. The second is fixed at 155 but holds only null in
        // the single component row.
        double[] columnSize = {f, 155};
        double[] rowSize = {p, p, p, p,};

        Component[][] components = new Component[][]{
                new Component[]{TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Border"),borderWithRadiusPane), null},
        };

        return TableLayoutHelper.createTableLayoutPane(components, rowSize, columnSize);
    }

    /**
     * Supplies the localized "Background" title shown for this pane.
     */
    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Background");
    }
}
