// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.range.component;

import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.plugin.chart.range.MinAndMaxValue;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JPanel;

/**
 * An editor of a continuous colour range: theme (end) colour, value range, number of stages and
 * the gradient bar.
 */
public class GradualIntervalConfigPane extends JPanel {
    private final ColorSelectBox themeColor = new ColorSelectBox(100);
    private final UICheckBox customMin = new UICheckBox(Toolkit.i18nText("Fine-Design_Chart_Min_Value"));
    private final UISpinner minNum = new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1);
    private final UICheckBox customMax = new UICheckBox(Toolkit.i18nText("Fine-Design_Chart_Max_Value"));
    private final UISpinner maxNum = new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1);
    private final UISpinner divStage = new UISpinner(1, 100, 1, 2);
    private final LegendGradientBar bar;

    public GradualIntervalConfigPane() {
        super(new BorderLayout());
        bar = createLegendGradientBar();
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(getPaneComponents()), BorderLayout.CENTER);
    }

    protected LegendGradientBar createLegendGradientBar() {
        return new LegendGradientBar();
    }

    protected Component[][] getPaneComponents() {
        Component[][] rows = getPaneComponentsWithOutTheme();
        Component[][] all = new Component[rows.length + 1][];
        all[0] = new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Theme_Color")), themeColor};
        System.arraycopy(rows, 0, all, 1, rows.length);
        return all;
    }

    /**
     * Rows of value range, number of stages (cell [1][1]) and gradient bar.
     */
    protected Component[][] getPaneComponentsWithOutTheme() {
        JPanel range = new JPanel(new GridLayout(2, 2, 4, 4));
        range.add(customMin);
        range.add(minNum);
        range.add(customMax);
        range.add(maxNum);
        return new Component[][]{
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Value_Range")), range},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Value_Divided_Stage")), divStage},
                {null, bar}
        };
    }

    public void populate(GradualIntervalConfig config) {
        MinAndMaxValue range = config.getMinAndMaxValue();
        customMin.setSelected(range.isCustomMin());
        minNum.setValue(range.getMinNum());
        customMax.setSelected(range.isCustomMax());
        maxNum.setValue(range.getMaxNum());
        divStage.setValue(config.getDivStage());
        List<GradualColorDist> stops = config.getGradualColorDistList();
        bar.setStops(stops);
        themeColor.setSelectObject(stops.isEmpty() ? null : stops.get(stops.size() - 1).getColor());
    }

    /**
     * Writes the fields into the config; the theme colour becomes the colour of the last stop.
     */
    public void update(GradualIntervalConfig config) {
        MinAndMaxValue range = config.getMinAndMaxValue();
        range.setCustomMin(customMin.isSelected());
        range.setMinNum(minNum.getValue());
        range.setCustomMax(customMax.isSelected());
        range.setMaxNum(maxNum.getValue());
        config.setDivStage(divStage.getValue());
        List<GradualColorDist> stops = bar.getStops();
        Color theme = themeColor.getSelectObject();
        if (!stops.isEmpty() && theme != null) {
            stops.set(stops.size() - 1, new GradualColorDist(stops.get(stops.size() - 1).getPosition(), theme));
        }
        config.setGradualColorDistList(stops);
    }
}
