/*
 * Lays out the title pane of a slide-show map chart. It uses four sections from the ETitlePane
 * base: text, alignment, text style and background. Each sits in its own row with an empty second
 * cell.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public class SlideShowMapTitlePane extends ETitlePane {

    @Override
    protected JPanel createContentPane() {
        return TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                new Component[]{createTextPane(), null},
                new Component[]{createAlignPane(), null},
                new Component[]{createTextStylePane(), null},
                new Component[]{createBackgroundPane(), null},
        });
    }
}
