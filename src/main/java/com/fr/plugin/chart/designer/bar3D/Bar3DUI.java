/*
 * Wires the 3D bar chart into the designer by returning its panes: a table-data pane, a
 * report-data pane, a type pane and the attribute panes. Each getter builds a new instance on
 * every call, so no pane is shared between calls.
 */
package com.fr.plugin.chart.designer.bar3D;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.design.mainframe.chart.gui.type.AbstractChartTypePane;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.extended.chart.AbstractExtendedChartUIProvider;
import com.fr.extended.chart.ExtendedOtherPane;

public class Bar3DUI extends AbstractExtendedChartUIProvider {
    @Override
    protected AbstractExtendedChartTableDataPane getTableDataSourcePane() {
        return new Bar3DTableDataPane();
    }

    @Override
    protected AbstractReportDataContentPane getReportDataSourcePane() {
        return new Bar3DReportDataPane();
    }

    @Override
    public AbstractChartTypePane getPlotTypePane() {
        return new Bar3DTypePane();
    }

    @Override
    public AbstractChartAttrPane[] getAttrPaneArray(AttributeChangeListener listener) {
        // The style pane comes first and receives the change listener, while the other pane is
        // built without it.
        return new AbstractChartAttrPane[] {
                new Bar3DStylePane(listener),
                new ExtendedOtherPane()
        };
    }

    @Override
    public String getIconPath() {
        return "com/fr/design/images/form/toolbar/area.png";
    }
}
