/*
 * Supplies the data pane for each map subtype, one factory for dataset sources and one for
 * report-cell sources. The base class calls both with the current SubChartType, and each call
 * returns a new pane. The two switches map the subtypes the same way, so the table and report
 * panes always pair up for a given chart.
 */
package com.fr.plugin.chart.designer.map;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.designer.AbstractMainTypeDataPane;
import com.fr.plugin.chart.designer.globe.Bar3DOnGlobeReportDataPane;
import com.fr.plugin.chart.designer.globe.Bar3DOnGlobeTableDataPane;
import com.fr.plugin.chart.designer.globe.Lines3DOnGlobeReportDataPane;
import com.fr.plugin.chart.designer.globe.Lines3DOnGlobeTableDataPane;
import com.fr.plugin.chart.designer.slideshowmap.SlideShowMapReportDataPane;
import com.fr.plugin.chart.designer.slideshowmap.SlideShowMapTableDataPane;
import com.fr.plugin.chart.type.SubChartType;

/**
 * 地图数据主面板
 *
 */
public class MapMainTypeDataPane extends AbstractMainTypeDataPane {
    
    public MapMainTypeDataPane(AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected AbstractExtendedChartTableDataPane getTableDataSourcePane(SubChartType subChartType) {
        switch (subChartType){
            case MAP_ECHARTS_BAR_3D_ON_GLOBE:
                return new Bar3DOnGlobeTableDataPane();
            // The 3D scatter on a globe reuses the 3D bar table pane, and any subtype not listed
            // falls back to it as well.
            case MAP_ECHARTS_SCATTER_3D_ON_GLOBE:
                return new Bar3DOnGlobeTableDataPane();
            case MAP_ECHARTS_LINES_3D_ON_GLOBE:
                return new Lines3DOnGlobeTableDataPane();
            case SLIDE_SHOW_MAP:
                return new SlideShowMapTableDataPane();
            default:
                return new Bar3DOnGlobeTableDataPane();
        }
    }

    @Override
    protected AbstractReportDataContentPane getReportDataSourcePane(SubChartType subChartType) {
        switch (subChartType){
            case MAP_ECHARTS_BAR_3D_ON_GLOBE:
                return new Bar3DOnGlobeReportDataPane();
            // As above, the scatter subtype and unlisted subtypes reuse the 3D bar report pane,
            // which keeps the two factories in step.
            case MAP_ECHARTS_SCATTER_3D_ON_GLOBE:
                return new Bar3DOnGlobeReportDataPane();
            case MAP_ECHARTS_LINES_3D_ON_GLOBE:
                return new Lines3DOnGlobeReportDataPane();
            case SLIDE_SHOW_MAP:
                return new SlideShowMapReportDataPane();
            default:
                return new Bar3DOnGlobeReportDataPane();
        }
    }
}
