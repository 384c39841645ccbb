// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.data;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.ChartTypeInterfaceManager;
import com.fr.design.chart.fun.IndependentChartUIProvider;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.design.mainframe.chart.gui.data.table.AbstractTableDataContentPane;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The table data source: the data set chooser and the chart type's field editor, whose combo
 * boxes offer the data set's columns.
 */
public class TableDataPane extends JPanel {
    private static String dataSetName = "";
    private static String[] columns = new String[0];
    private final ChartDataPane parent;
    private AbstractTableDataContentPane content;

    public TableDataPane(ChartDataPane parent) {
        super(new BorderLayout(0, 6));
        this.parent = parent;
        JPanel chooser = new JPanel(new BorderLayout(6, 0));
        chooser.add(new UILabel(Toolkit.i18nText("Fine-Design_Chart_Table_Data")), BorderLayout.WEST);
        chooser.add(new UIComboBox(new Object[]{dataSetName}), BorderLayout.CENTER);
        add(chooser, BorderLayout.NORTH);
    }

    /**
     * Sets the data set the designer offers: its name and its column names.
     */
    public static void setDataSet(String name, String[] columnNames) {
        dataSetName = name;
        columns = columnNames.clone();
    }

    /**
     * The field editor the chart's UI provider gives for table data.
     */
    protected AbstractTableDataContentPane getContentPane(Chart chart) {
        IndependentChartUIProvider provider = ChartTypeInterfaceManager.getInstance().getUIProvider(chart.getPlot().getPlotID());
        return provider == null ? null : provider.getTableDataSourcePane(chart.getPlot(), parent);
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
            content.refreshColumns(columns);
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
