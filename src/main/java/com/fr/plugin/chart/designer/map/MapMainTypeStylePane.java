/*
 * Builds the list of style tabs for the selected map subtype, each one a scroll pane. The globe
 * subtypes share title, legend, globe and background tabs and differ only in their series tab and
 * whether a tooltip tab exists. The slide-show map gets its own title, background, graphics and
 * tooltip tabs. Every call creates new pane instances.
 */
package com.fr.plugin.chart.designer.map;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.designer.AbstractMainTypeStylePane;
import com.fr.plugin.chart.designer.style.Bar3DSeriesPane;
import com.fr.plugin.chart.designer.style.EBackgroundPane;
import com.fr.plugin.chart.designer.style.ELegendPane;
import com.fr.plugin.chart.designer.style.ETitlePane;
import com.fr.plugin.chart.designer.style.ETooltipPane;
import com.fr.plugin.chart.designer.style.Lines3DSeriesPane;
import com.fr.plugin.chart.designer.style.Scatter3DSeriesPane;
import com.fr.plugin.chart.designer.style.SlideShowMapBackgroundPane;
import com.fr.plugin.chart.designer.style.SlideShowMapGraphicsPane;
import com.fr.plugin.chart.designer.style.SlideShowMapTitlePane;
import com.fr.plugin.chart.designer.style.SlideShowMapTooltipPane;
import com.fr.plugin.chart.designer.style.coord.GlobePane;
import com.fr.plugin.chart.type.SubChartType;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图类型样式面板
 *
 */
public class MapMainTypeStylePane extends AbstractMainTypeStylePane {
    public MapMainTypeStylePane(AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected List<ExtendedScrollPane> initPaneList(SubChartType subChartType) {
        // Unlisted subtypes fall back to the 3D bar tab set.
        switch (subChartType) {
            case MAP_ECHARTS_BAR_3D_ON_GLOBE:
                return initBar3DPaneList();
            case MAP_ECHARTS_SCATTER_3D_ON_GLOBE:
                return initScatter3DPaneList();
            case MAP_ECHARTS_LINES_3D_ON_GLOBE:
                return initLines3DPaneList();
            case SLIDE_SHOW_MAP:
                return initSlideShowMapPaneList();
            default:
                return initBar3DPaneList();
        }
    }

    private List<ExtendedScrollPane> initBar3DPaneList() {
        List<ExtendedScrollPane> list = new ArrayList<>();
        list.add(new ETitlePane());
        // The anonymous legend subclass returns this style pane from getParentPane, so the legend
        // pane can reach the enclosing style pane.
        list.add(new ELegendPane() {
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                return MapMainTypeStylePane.this;
            }
        });
        // The series tab sits between legend and globe, and it is the only tab that differs among
        // the three globe lists.
        list.add(new Bar3DSeriesPane());
        list.add(new GlobePane());
        list.add(new EBackgroundPane());
        // The tooltip pane receives this pane and the hyperlink parameters for the 3D bar globe.
        list.add(new ETooltipPane(this, HyperlinkParaFactory.BAR3D_ON_GLOBE));
        return list;
    }

    private List<ExtendedScrollPane> initScatter3DPaneList() {
        List<ExtendedScrollPane> list = new ArrayList<>();
        list.add(new ETitlePane());
        list.add(new ELegendPane() {
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                return MapMainTypeStylePane.this;
            }
        });
        list.add(new Scatter3DSeriesPane());
        list.add(new GlobePane());
        list.add(new EBackgroundPane());
        // The scatter subtype passes the same BAR3D_ON_GLOBE parameters as the bar subtype.
        list.add(new ETooltipPane(this, HyperlinkParaFactory.BAR3D_ON_GLOBE));
        return list;
    }

    private List<ExtendedScrollPane> initLines3DPaneList() {
        List<ExtendedScrollPane> list = new ArrayList<>();
        list.add(new ETitlePane());
        list.add(new ELegendPane() {
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                return MapMainTypeStylePane.this;
            }
        });
        list.add(new Lines3DSeriesPane());
        list.add(new GlobePane());
        // The lines subtype has no tooltip tab, so its list ends with the background.
        list.add(new EBackgroundPane());
        return list;
    }

    private List<ExtendedScrollPane> initSlideShowMapPaneList() {
        List<ExtendedScrollPane> list = new ArrayList<>();
        // The slide-show map has no legend or globe tab, and its tooltip below uses the
        // SLIDE_SHOW_MAP hyperlink parameters.
        list.add(new SlideShowMapTitlePane());
        list.add(new SlideShowMapBackgroundPane());
        list.add(new SlideShowMapGraphicsPane());
        list.add(new SlideShowMapTooltipPane(this, HyperlinkParaFactory.SLIDE_SHOW_MAP));
        return list;
    }
}
