/*
 * Graphics style pane for the catalog chart. Its two-by-two grid leaves three cells null and puts
 * the theme color picker in row two, column one.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.plugin.chart.designer.style.GraphicsPane;

import java.awt.Component;

public class CatalogGraphicPane extends GraphicsPane {
    @Override
    protected Component[][] components() {
        return new Component[][]{
                new Component[]{null,null},
                new Component[]{createThemeColorPane(), null},
        };
    }

}
