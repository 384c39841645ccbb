/*
 * Edits a KPI data config whose fields come from dataset columns: an optional display column, a
 * typed name, and a value column with a summary method, plus a play interval. The base class
 * builds the form from fieldLabels() and fieldComponents(). populate then fills the widgets from a
 * config, and update writes them back onto the config returned by super.update().
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.data.CalculateComboBox;
import com.fr.extended.chart.UIComboBoxWithNone;
import com.fr.plugin.chart.designer.AbstractExtendedChartTableDataPaneWithInterval;
import com.fr.plugin.chart.kpi.KPIDataConfig;

import java.awt.Component;

public class KPITableDataPane extends AbstractExtendedChartTableDataPaneWithInterval<KPIDataConfig> {

    private UITextField name;
    private UIComboBoxWithNone display;
    private UIComboBox value;
    /**
     * Paired with value: populateFunctionField and updateFunctionField read and write the value
     * column and its summary method together.
     */
    private CalculateComboBox summaryFunction;

    @Override
    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Play_Interval");
    }

    @Override
    protected String[] fieldLabels() {
        return new String[]{
                Toolkit.i18nText("FR-Plugin_Design_Display"),
                Toolkit.i18nText("FR-Plugin_Design_KPI_Name"),
                Toolkit.i18nText("FR-Plugin_Design_KPI_Value"),
                Toolkit.i18nText("Fine-Design_Chart_Summary_Method")
        };
    }

    @Override
    protected Component[] fieldComponents() {
        // All four widgets are created at once on the first call, keyed on display alone. The four
        // labels line up by position with this array.
        if (display == null) {
            display = new UIComboBoxWithNone();
            name = new UITextField();
            value = new UIComboBox();
            summaryFunction = new CalculateComboBox();
        }
        return new Component[]{
                display, name, value, summaryFunction
        };
    }

    @Override
    protected UIComboBox[] filedComboBoxes() {
        // Every field is created here too, because the guard in fieldComponents() then sees
        // display already set.
        if (display == null) {
            display = new UIComboBoxWithNone();
            name = new UITextField();
            value = new UIComboBox();
            summaryFunction = new CalculateComboBox();
        }
        // Only display and value are column pickers. name is a text field, and summaryFunction is
        // handled through the function-field calls.
        return new UIComboBox[]{
                display, value
        };
    }

    @Override
    protected KPIDataConfig createDataConfig() {
        return new KPIDataConfig();
    }

    @Override
    protected void populate(KPIDataConfig dataConfig) {
        super.populate(dataConfig);
        populateField(display, dataConfig.getDisplay());
        // name must already exist, so one of the two factory methods has to run before populate or
        // update.
        name.setText(dataConfig.getName());
        populateFunctionField(value, summaryFunction, dataConfig.getValue());
    }

    @Override
    protected KPIDataConfig update() {
        KPIDataConfig dataConfig = super.update();
        updateField(display, dataConfig.getDisplay());
        dataConfig.setName(name.getText());
        updateFunctionField(value, summaryFunction, dataConfig.getValue());
        return dataConfig;
    }
}
