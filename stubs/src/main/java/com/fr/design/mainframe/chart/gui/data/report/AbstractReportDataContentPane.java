// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.data.report;

import com.fr.chart.chartattr.ChartCollection;

import javax.swing.JPanel;

/**
 * The field editor of one chart type for report cells: it binds data fields to cell formulas.
 */
public abstract class AbstractReportDataContentPane extends JPanel {

    public abstract void populateBean(ChartCollection collection);

    public abstract void updateBean(ChartCollection collection);
}
