// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;
import java.lang.reflect.Method;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

/**
 * What the data panes share: filling column choosers, moving a field between a chooser and the
 * chart, and putting a new data config on the chart.
 */
final class DataPaneHelper {

    private DataPaneHelper() {
    }

    /**
     * One row per field label with its editor, as both data panes lay them out.
     */
    static JPanel fieldRows(String[] labels, Component[] editors) {
        Component[][] rows = new Component[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            rows[i] = new Component[]{new UILabel(labels[i]), i < editors.length ? editors[i] : null};
        }
        return TableLayout4VanChartHelper.createGapTableLayoutPane(rows);
    }

    /**
     * Replaces the items with the columns and selects the "none" item where there is one, else
     * nothing.
     */
    static void fill(UIComboBox box, String[] columns) {
        box.removeAllItems();
        if (box instanceof UIComboBoxWithNone) {
            box.addItem(((UIComboBoxWithNone) box).getDefaultLocaleString());
        }
        for (String column : columns) {
            box.addItem(column);
        }
        box.setSelectedItem(box instanceof UIComboBoxWithNone ? box.getItemAt(0) : null);
    }

    /**
     * Selects the column the field names. An empty field selects the "none" item where there is
     * one, and nothing elsewhere; a name that is no column is added as an item.
     */
    static void select(UIComboBox box, ExtendedField field) {
        String name = field.getFieldName();
        if (name == null || name.isEmpty()) {
            box.setSelectedItem(box instanceof UIComboBoxWithNone && box.getItemCount() > 0 ? box.getItemAt(0) : null);
            return;
        }
        if (((DefaultComboBoxModel<Object>) box.getModel()).getIndexOf(name) < 0) {
            box.addItem(name);
        }
        box.setSelectedItem(name);
    }

    /**
     * Writes the selected item's text into the field, or "" when nothing is selected.
     */
    static void write(UIComboBox box, ExtendedField field) {
        Object selected = box.getSelectedItem();
        field.setFieldName(selected == null ? "" : selected.toString());
    }

    /**
     * Puts the config on the selected chart; a chart that wraps a sub-chart (a public
     * getSubChart()) gets it on its sub-chart.
     */
    @SuppressWarnings("unchecked")
    static void setDataConfig(ChartCollection collection, AbstractDataConfig config) {
        Chart chart = collection.getSelectedChart();
        try {
            Method getSubChart = chart.getClass().getMethod("getSubChart");
            chart = (Chart) getSubChart.invoke(chart);
        } catch (ReflectiveOperationException e) {
            // not a wrapper: the chart itself takes the config
        }
        if (chart instanceof AbstractChart) {
            ((AbstractChart<AbstractDataConfig>) chart).setDataConfig(config);
        }
    }
}
