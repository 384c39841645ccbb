// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.data;

import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.ChartDataPane;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;

import java.awt.BorderLayout;
import java.awt.CardLayout;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The data pane: table data or report cells, chosen with two buttons. A chart whose fields hold
 * cell formulas (text starting with "=") opens on report cells.
 */
public class NormalChartDataPane extends JPanel {
    private final TableDataPane tablePane;
    private final ReportDataPane reportPane;
    private final UIButtonGroup<String> source;

    public NormalChartDataPane(AttributeChangeListener listener, ChartDataPane parent) {
        super(new BorderLayout(0, 6));
        tablePane = getTableDataPane(parent);
        reportPane = getReportDataPane(parent);
        final String table = Toolkit.i18nText("Fine-Design_Chart_Table_Data");
        final String cells = Toolkit.i18nText("Fine-Design_Chart_Cell_Data");
        final JPanel cards = new JPanel(new CardLayout());
        cards.add(tablePane, table);
        cards.add(reportPane, cells);
        source = new UIButtonGroup<String>(new String[]{table, cells}, new String[]{table, cells});
        source.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                ((CardLayout) cards.getLayout()).show(cards, source.getSelectedItem());
            }
        });
        source.setSelectedIndex(0);
        add(source, BorderLayout.NORTH);
        add(cards, BorderLayout.CENTER);
    }

    protected ReportDataPane getReportDataPane(ChartDataPane parent) {
        return new ReportDataPane(parent);
    }

    protected TableDataPane getTableDataPane(ChartDataPane parent) {
        return new TableDataPane(parent);
    }

    public void setSupportCellData(boolean support) {
        source.setVisible(support);
        if (!support) {
            source.setSelectedIndex(0);
        }
    }

    public void populate(ChartCollection collection) {
        boolean cells = source.isVisible() && isCellData(collection.getSelectedChart().getDataConfig());
        tablePane.populate(collection, !cells);
        reportPane.populate(collection, cells);
        source.setSelectedIndex(cells ? 1 : 0);
    }

    private static boolean isCellData(AbstractDataConfig config) {
        if (config != null) {
            for (ExtendedField field : config.dataSetFields()) {
                if (field.getFieldName() != null && field.getFieldName().startsWith("=")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void update(ChartCollection collection) {
        if (source.getSelectedIndex() == 1) {
            reportPane.update(collection);
        } else {
            tablePane.update(collection);
        }
    }
}
