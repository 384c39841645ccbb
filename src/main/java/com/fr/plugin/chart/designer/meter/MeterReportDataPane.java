/*
 * Edits meter data bound through report cell formulas. The superclass handles an interval-time
 * setting, and this class adds three formula fields: display, KPI value and goal value. populate
 * and update first let the superclass do its part, then move each field between its formula pane
 * and the matching field of MeterDataConfig.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.designer.AbstractExtendedChartReportDataPaneWithInterval;
import com.fr.plugin.chart.meter.MeterDataConfig;

import java.awt.Component;

public class MeterReportDataPane extends AbstractExtendedChartReportDataPaneWithInterval<MeterDataConfig> {

    /**
     * Created lazily by whichever of fieldComponents or formulaPanes runs first, and both return
     * these same three instances.
     */
    private TinyFormulaPane display;
    private TinyFormulaPane value;
    private TinyFormulaPane goal;


    @Override
    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Interval_Time");
    }

    @Override
    protected String[] fieldLabel() {
        // Labels line up by position with fieldComponents and formulaPanes: display, value, goal.
        return new String[]{
                Toolkit.i18nText("FR-Plugin_Design_Display"),
                Toolkit.i18nText("FR-Plugin_Design_KPI_Value"),
                Toolkit.i18nText("FR-Plugin_Design_Goal_Value"),
        };
    }

    @Override
    protected Component[] fieldComponents() {
        // Only display is checked because all three panes are always assigned together.
        if (display == null) {
            display = new TinyFormulaPane();
            value = new TinyFormulaPane();
            goal = new TinyFormulaPane();
        }
        return new Component[]{
                display, value, goal
        };
    }

    @Override
    protected TinyFormulaPane[] formulaPanes() {
        if (display == null) {
            display = new TinyFormulaPane();
            value = new TinyFormulaPane();
            goal = new TinyFormulaPane();
        }
        return new TinyFormulaPane[] {
                display, value, goal
        };
    }

    @Override
    protected MeterDataConfig createDataConfig() {
        return new MeterDataConfig();
    }

    @Override
    protected void populate(MeterDataConfig meterDataConfig) {
        super.populate(meterDataConfig);
        populateField(display, meterDataConfig.getDisplay());
        populateField(value, meterDataConfig.getValue());
        populateField(goal, meterDataConfig.getGoal());
    }

    @Override
    protected MeterDataConfig update() {
        // The superclass builds the config, and each formula pane is then written into that
        // config's own field object.
        MeterDataConfig config = super.update();
        updateField(display, config.getDisplay());
        updateField(value, config.getValue());
        updateField(goal, config.getGoal());
        return config;
    }



}
