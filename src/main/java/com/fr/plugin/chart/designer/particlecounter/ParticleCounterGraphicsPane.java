/*
 * Lays out the particle counter chart's graphics settings: an empty first row, then a multi-theme
 * color pane in the second row's first cell.
 */
package com.fr.plugin.chart.designer.particlecounter;

import com.fr.plugin.chart.designer.style.GraphicsPane;

import java.awt.Component;

public class ParticleCounterGraphicsPane extends GraphicsPane {

    @Override
    protected Component[][] components() {
        return new Component[][]{
                new Component[]{null, null},
                new Component[]{createMultipleThemeColorPane(), null}
        };
    }
}
