// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.mainframe.chart.gui.data.CalculateComboBox;
import com.fr.design.mainframe.chart.gui.data.table.AbstractTableDataContentPane;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The table data field editor of a data config T: one row per field label with the editor from
 * fieldComponents() (built before filedComboBoxes() is asked), then the custom field section if
 * there is one, then the south pane. Populate loads the chart's config; update puts a new config
 * from update() on the chart.
 */
public abstract class AbstractExtendedChartTableDataPane<T extends AbstractDataConfig> extends AbstractTableDataContentPane {
    private final ExtendedCustomFieldComboBoxPane customFieldPane;

    public AbstractExtendedChartTableDataPane() {
        super();
        setLayout(new BorderLayout());
        JPanel stack = new JPanel();
        stack.setLayout(new BoxLayout(stack, BoxLayout.Y_AXIS));
        stack.add(DataPaneHelper.fieldRows(fieldLabels(), fieldComponents()));
        customFieldPane = createExtendedCustomFieldComboBoxPane();
        if (customFieldPane != null) {
            stack.add(customFieldPane);
        }
        JPanel south = addSouthPane();
        if (south != null) {
            stack.add(south);
        }
        add(stack, BorderLayout.NORTH);
    }

    protected abstract String[] fieldLabels();

    protected abstract UIComboBox[] filedComboBoxes();

    protected Component[] fieldComponents() {
        return filedComboBoxes();
    }

    /**
     * The custom field section; none by default.
     */
    protected ExtendedCustomFieldComboBoxPane createExtendedCustomFieldComboBoxPane() {
        return null;
    }

    protected JPanel addSouthPane() {
        return null;
    }

    protected abstract void populate(T dataConfig);

    protected abstract T update();

    protected void populateField(UIComboBox box, ExtendedField field) {
        DataPaneHelper.select(box, field);
    }

    protected void updateField(UIComboBox box, ExtendedField field) {
        DataPaneHelper.write(box, field);
    }

    protected void populateFunctionField(UIComboBox box, CalculateComboBox function, ExtendedField field) {
        populateField(box, field);
        function.setFunction(field.getDataFunction());
    }

    protected void updateFunctionField(UIComboBox box, CalculateComboBox function, ExtendedField field) {
        updateField(box, field);
        field.setDataFunction(function.getFunction());
    }

    @Override
    public void refreshColumns(String[] columns) {
        for (UIComboBox box : filedComboBoxes()) {
            DataPaneHelper.fill(box, columns);
        }
        if (customFieldPane != null) {
            customFieldPane.refreshColumns(columns);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void populateBean(ChartCollection collection) {
        AbstractDataConfig config = collection.getSelectedChart().getDataConfig();
        if (config != null) {
            populate((T) config);
            if (customFieldPane != null) {
                customFieldPane.populate(config);
            }
        }
    }

    @Override
    public void updateBean(ChartCollection collection) {
        T config = update();
        if (customFieldPane != null) {
            customFieldPane.update(config);
        }
        DataPaneHelper.setDataConfig(collection, config);
    }
}
