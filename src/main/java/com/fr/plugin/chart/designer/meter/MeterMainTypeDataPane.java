/*
 * Supplies the data panes for meter charts: a table data pane for dataset sources and a report
 * data pane for cell sources, each a new instance per call.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.designer.AbstractMainTypeDataPane;
import com.fr.plugin.chart.type.SubChartType;

public class MeterMainTypeDataPane extends AbstractMainTypeDataPane {

    public MeterMainTypeDataPane(AttributeChangeListener listener) {
        super(listener);
    }


    @Override
    protected AbstractExtendedChartTableDataPane getTableDataSourcePane(SubChartType subChartType) {
        // METER_LUMOS and every other subtype get the same pane type, so a subtype with its own
        // data fields needs its own case here.
        switch (subChartType) {
            case METER_LUMOS:
                return new MeterTableDataPane();
            default:
                return new MeterTableDataPane();
        }
    }

    @Override
    protected AbstractReportDataContentPane getReportDataSourcePane(SubChartType subChartType) {
        switch (subChartType) {
            case METER_LUMOS:
                return new MeterReportDataPane();
            default:
                return new MeterReportDataPane();
        }
    }


}
