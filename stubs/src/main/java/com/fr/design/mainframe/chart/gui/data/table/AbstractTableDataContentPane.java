// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.data.table;

import com.fr.chart.chartattr.ChartCollection;

import javax.swing.JPanel;

/**
 * The field editor of one chart type for table data: it binds data fields to columns.
 */
public abstract class AbstractTableDataContentPane extends JPanel {

    /**
     * Offers the columns of the chosen data set.
     */
    public abstract void refreshColumns(String[] columns);

    public abstract void populateBean(ChartCollection collection);

    public abstract void updateBean(ChartCollection collection);
}
