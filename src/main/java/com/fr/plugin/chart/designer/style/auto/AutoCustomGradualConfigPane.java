/*
 * Adds a gradual interval editor, reduced to two rows, as the custom part of an automatic/custom
 * setting. It also lays the editor out below the toggle row instead of in the base grid. populate
 * and update pass the wrapped gradual config through to the editor.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.AutoCustomGradualConfig;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.range.component.GradualIntervalConfigPane;

import java.awt.Component;
import java.awt.Dimension;

public class AutoCustomGradualConfigPane extends AutoCustomPane<AutoCustomGradualConfig, GradualIntervalConfigPane>{

    public AutoCustomGradualConfigPane(String name) {
        super(name);
    }

    @Override
    protected GradualIntervalConfigPane createCustomPane() {
        // The 60-pixel preferred width matches the name label of AutoCustomPane, so both labels
        // line up.
        final UILabel stage = new UILabel(Toolkit.i18nText("Fine-Design_Chart_Value_Divided_Stage")) {

            @Override
            public Dimension getPreferredSize() {
                return new Dimension(60, super.getPreferredSize().height);
            }
        };

        return new GradualIntervalConfigPane() {
            protected Component[][] getPaneComponents() {
                // Only the value control in cell [1][1] is kept, paired with the stage label,
                // along with the whole of row 2. Row 0 and the original label of row 1 are left
                // out.
                Component[][] allComponents = super.getPaneComponentsWithOutTheme();

                return new Component[][]{
                        new Component[]{stage, allComponents[1][1]},
                        allComponents[2],
                };
            }
        };
    }

    @Override
    protected void addContentPane(UILabel textLabel, UIButtonGroup<Integer> autoCustom) {
        // The custom pane is added as its own child under the toggle row. Unlike the base layout,
        // it is not put in a second grid row.
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{textLabel, autoCustom},
        }));
        add(getCustomPane());
    }

    @Override
    protected void populate(AutoCustomGradualConfig autoCustom) {
        getCustomPane().populate(autoCustom.getGradualConfig());
    }

    @Override
    protected AutoCustomGradualConfig update() {
        AutoCustomGradualConfig autoCustomGradualConfig = new AutoCustomGradualConfig();
        // The editor writes into the gradual config held by a new AutoCustomGradualConfig instead
        // of creating one and setting it.
        getCustomPane().update(autoCustomGradualConfig.getGradualConfig());
        return autoCustomGradualConfig;
    }
}
