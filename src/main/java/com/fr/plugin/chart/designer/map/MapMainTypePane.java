/*
 * Type picker for map charts: four icons with tooltips, plus a source chooser shown only for the
 * slide-show map. getPaneComponents builds the chooser, so it must run before populate or update.
 * Both of those then set the chooser's visibility from the chart and copy a slide-show chart's
 * settings in or out.
 */
package com.fr.plugin.chart.designer.map;

import com.fr.extended.chart.AbstractChart;
import com.fr.plugin.chart.designer.AbstractMainTypePane;
import com.fr.plugin.chart.designer.slideshowmap.SlideShowMapSourceChoosePane;
import com.fr.plugin.chart.globe.bar3D.Bar3DOnGlobeChart;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.plugin.chart.globe.scatter3D.Scatter3DOnGlobeChart;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.type.SubChartType;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * 地图类型面板
 *
 */
public class MapMainTypePane extends AbstractMainTypePane {
    private SlideShowMapSourceChoosePane slideShowMapSourceChoosePane;

    @Override
    protected String[] getTypeIconPath() {
        // Icons and tip names are listed in the same order: slide-show map first, then 3D bar, 3D
        // scatter and 3D lines on a globe.
        return new String[]{
                "com/fr/plugin/chart/designer/image/icon/typeIconSlideShowMap.png",
                "com/fr/plugin/chart/designer/image/icon/typeIconBar3DGlobe.png",
                "com/fr/plugin/chart/designer/image/icon/typeIconScatter3DGlobe.png",
                "com/fr/plugin/chart/designer/image/icon/typeIconLines3DGlobe.png",
        };
    }

    @Override
    protected String[] getTypeTipName() {
        return new String[]{
                SlideShowMapChart.NAME,
                Bar3DOnGlobeChart.NAME,
                Scatter3DOnGlobeChart.NAME,
                Lines3DOnGlobeChart.NAME,
        };
    }

    @Override
    protected int getTypeIndex(SubChartType subChartType) {
        // The index is the constant's declared position in SubChartType, with no mapping in
        // between.
        return subChartType.ordinal();
    }

    @Override
    protected Component[][] getPaneComponents(JPanel p) {
        // A new chooser replaces any earlier one each time the layout is built.
        slideShowMapSourceChoosePane = new SlideShowMapSourceChoosePane();
        return new Component[][]{
                new Component[]{p},
                new Component[]{slideShowMapSourceChoosePane}
        };
    }

    private void checkVisible(AbstractChart abstractChart) {
        // A null chart or any chart other than a slide-show map hides the chooser.
        slideShowMapSourceChoosePane.setVisible(abstractChart != null && abstractChart instanceof SlideShowMapChart);
    }

    @Override
    protected void populate(AbstractChart abstractChart) {
        super.populate(abstractChart);
        checkVisible(abstractChart);
        if (abstractChart instanceof SlideShowMapChart) {
            slideShowMapSourceChoosePane.populateBean((SlideShowMapChart) abstractChart);
        }
    }

    @Override
    protected void update(AbstractChart abstractChart) {
        super.update(abstractChart);
        checkVisible(abstractChart);
        // The chooser writes only into a slide-show chart; other map charts keep what super.update
        // set.
        if (abstractChart instanceof SlideShowMapChart) {
            slideShowMapSourceChoosePane.updateBean((SlideShowMapChart) abstractChart);
        }
    }
}
