// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.data;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.ChartTypeInterfaceManager;
import com.fr.design.chart.fun.IndependentChartUIProvider;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The report cell source: the chart type's field editor, whose fields take cell formulas.
 */
public class ReportDataPane extends JPanel {
    private final ChartDataPane parent;
    private AbstractReportDataContentPane content;

    public ReportDataPane(ChartDataPane parent) {
        super(new BorderLayout());
        this.parent = parent;
    }

    /**
     * The field editor the chart's UI provider gives for report cells.
     */
    protected AbstractReportDataContentPane getContentPane(Chart chart) {
        IndependentChartUIProvider provider = ChartTypeInterfaceManager.getInstance().getUIProvider(chart.getPlot().getPlotID());
        return provider == null ? null : provider.getReportDataSourcePane(chart.getPlot(), parent);
    }

    /**
     * Shows the field editor for the selected chart; it loads the chart's fields when asked to.
     */
    public void populate(ChartCollection collection, boolean load) {
        if (content != null) {
            remove(content);
        }
        content = getContentPane(collection.getSelectedChart());
        if (content != null) {
            add(content, BorderLayout.CENTER);
            if (load) {
                content.populateBean(collection);
            }
        }
        revalidate();
        repaint();
    }

    public void update(ChartCollection collection) {
        if (content != null) {
            content.updateBean(collection);
        }
    }
}
