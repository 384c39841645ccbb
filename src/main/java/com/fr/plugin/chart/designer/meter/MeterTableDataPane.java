/*
 * Edits meter data taken from a dataset. The superclass handles an interval-time setting, and this
 * class adds three column selectors: display, KPI value and goal value. The goal selector is a
 * UIComboBoxDefaultAuto while the other two are plain UIComboBox. populate and update run the
 * superclass step first, then copy each selector to or from its MeterDataConfig field.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.UIComboBoxDefaultAuto;
import com.fr.plugin.chart.designer.AbstractExtendedChartTableDataPaneWithInterval;
import com.fr.plugin.chart.meter.MeterDataConfig;

import java.awt.Component;

public class MeterTableDataPane extends AbstractExtendedChartTableDataPaneWithInterval<MeterDataConfig> {

    /**
     * Created lazily by whichever of fieldComponents or filedComboBoxes runs first, so the
     * laid-out widgets and the ones read on update are the same objects.
     */
    private UIComboBox display;
    private UIComboBox value;
    private UIComboBoxDefaultAuto goal;

    @Override
    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Interval_Time");
    }

    @Override
    protected String[] fieldLabels() {
        return new String[]{
                Toolkit.i18nText("FR-Plugin_Design_Display"),
                Toolkit.i18nText("FR-Plugin_Design_KPI_Value"),
                Toolkit.i18nText("FR-Plugin_Design_Goal_Value"),
        };
    }

    @Override
    protected Component[] fieldComponents() {
        // Checking display alone is enough because the three boxes are always set together.
        if (display == null) {
            display = new UIComboBox();
            value = new UIComboBox();
            goal = new UIComboBoxDefaultAuto();
        }
        return new Component[]{
                display, value, goal
        };
    }

    @Override
    protected UIComboBox[] filedComboBoxes() {
        if (display == null) {
            display = new UIComboBox();
            value = new UIComboBox();
            goal = new UIComboBoxDefaultAuto();
        }
        return new UIComboBox[]{
                display, value, goal
        };
    }

    @Override
    protected MeterDataConfig createDataConfig() {
        return new MeterDataConfig();
    }

    @Override
    protected void populate(MeterDataConfig dataConfig) {
        super.populate(dataConfig);
        populateField(display, dataConfig.getDisplay());
        populateField(value, dataConfig.getValue());
        populateField(goal, dataConfig.getGoal());
    }

    @Override
    protected MeterDataConfig update() {
        // Fields are written into the config produced by the superclass update, not into a new
        // one.
        MeterDataConfig config = super.update();
        updateField(display, config.getDisplay());
        updateField(value, config.getValue());
        updateField(goal, config.getGoal());
        return config;
    }


}
