// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * The user-defined fields of a table data pane: the column of series names and the column of
 * values, which fill the data config's custom name and value fields.
 */
public class ExtendedCustomFieldComboBoxPane extends JPanel {
    private final UIComboBox name = new UIComboBox();
    private final UIComboBox value;

    public ExtendedCustomFieldComboBoxPane() {
        super(new BorderLayout());
        value = valueComboBoxHasNone() ? new UIComboBoxWithNone() : new UIComboBox();
        add(TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Custom_Field"),
                new Component[][]{
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Series_Name")), name},
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Use_Value")), value}
                }), BorderLayout.CENTER);
    }

    /**
     * Whether the value chooser has a "none" item.
     */
    protected boolean valueComboBoxHasNone() {
        return false;
    }

    void refreshColumns(String[] columns) {
        DataPaneHelper.fill(name, columns);
        DataPaneHelper.fill(value, columns);
    }

    void populate(AbstractDataConfig config) {
        DataPaneHelper.select(name, config.getCustomNameField());
        DataPaneHelper.select(value, config.getCustomValueField());
    }

    void update(AbstractDataConfig config) {
        DataPaneHelper.write(name, config.getCustomNameField());
        DataPaneHelper.write(value, config.getCustomValueField());
    }
}
