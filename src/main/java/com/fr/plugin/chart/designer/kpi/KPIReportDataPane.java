/*
 * Edits a KPI data config whose fields come from report cells: a display formula, a plain-text
 * name and a value formula, plus a play interval. The base class builds the form from fieldLabel()
 * and fieldComponents(). populate then copies a config into the widgets, and update writes them
 * back onto the config returned by super.update().
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.designer.AbstractExtendedChartReportDataPaneWithInterval;
import com.fr.plugin.chart.kpi.KPIDataConfig;

import java.awt.Component;

public class KPIReportDataPane extends AbstractExtendedChartReportDataPaneWithInterval<KPIDataConfig> {

    private TinyFormulaPane display;
    private UITextField name;
    private TinyFormulaPane value;

    @Override
    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Play_Interval");
    }

    @Override
    protected String[] fieldLabel() {
        return new String[]{
                Toolkit.i18nText("FR-Plugin_Design_Display"),
                Toolkit.i18nText("FR-Plugin_Design_KPI_Name"),
                Toolkit.i18nText("FR-Plugin_Design_KPI_Value")
        };
    }

    @Override
    protected Component[] fieldComponents() {
        // All three widgets are created together by whichever of fieldComponents() or
        // formulaPanes() runs first, so both return the same instances. The labels Display, Name,
        // Value line up by position with this array.
        if (display == null) {
            display = new TinyFormulaPane();
            name = new UITextField();
            value = new TinyFormulaPane();
        }
        return new Component[]{
                display, name, value
        };
    }

    @Override
    protected TinyFormulaPane[] formulaPanes() {
        // Only the two formula panes are returned, because name is a plain text field.
        if (display == null) {
            display = new TinyFormulaPane();
            name = new UITextField();
            value = new TinyFormulaPane();
        }
        return new TinyFormulaPane[]{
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
        // name is dereferenced directly here and in update, so one of the two factory methods must
        // run before populate or update.
        name.setText(dataConfig.getName());
        populateField(value, dataConfig.getValue());
    }

    @Override
    protected KPIDataConfig update() {
        KPIDataConfig dataConfig = super.update();
        updateField(display, dataConfig.getDisplay());
        dataConfig.setName(name.getText());
        updateField(value, dataConfig.getValue());
        return dataConfig;
    }
}
