/*
 * Binds a 3D globe bar chart's longitude, latitude, name and value to report formulas. fieldLabel
 * and formulaPanes return four-element arrays in the same order, so the label and the formula pane
 * at each position belong to the same field. populate copies the config's four fields into the
 * panes, and update builds a new Bar3DOnGlobeDataConfig from them. Both read the pane fields
 * directly, so formulaPanes must have run first or they meet null panes.
 */
package com.fr.plugin.chart.designer.globe;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartReportDataPane;
import com.fr.plugin.chart.globe.Bar3DOnGlobeDataConfig;

public class Bar3DOnGlobeReportDataPane extends AbstractExtendedChartReportDataPane<Bar3DOnGlobeDataConfig>{

    private TinyFormulaPane longitude;
    private TinyFormulaPane latitude;
    private TinyFormulaPane name;
    private TinyFormulaPane value;

    @Override
    protected String[] fieldLabel() {
        return new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Longitude"),
                Toolkit.i18nText("Fine-Design_Chart_Latitude"),
                Toolkit.i18nText("Fine-Design_Chart_Name"),
                Toolkit.i18nText("Fine-Design_Chart_Use_Value")
        };
    }

    /**
     * All four panes are created together on the first call, keyed on longitude alone. Later calls
     * return the same instances, so input already typed into them is kept.
     */
    @Override
    protected TinyFormulaPane[] formulaPanes() {
        if (longitude == null) {
            longitude = new TinyFormulaPane();
            latitude = new TinyFormulaPane();
            name = new TinyFormulaPane();
            value = new TinyFormulaPane();
        }
        return new TinyFormulaPane[]{longitude, latitude, name, value};
    }

    @Override
    protected void populate(Bar3DOnGlobeDataConfig dataConfig) {
        populateField(longitude, dataConfig.getLongitude());
        populateField(latitude, dataConfig.getLatitude());
        populateField(name, dataConfig.getName());
        populateField(value, dataConfig.getValue());
    }

    /**
     * Nothing is set on the new config except through updateField, so the result depends on
     * updateField writing into the objects the getters return. Each call returns a new config.
     */
    @Override
    protected Bar3DOnGlobeDataConfig update() {
        Bar3DOnGlobeDataConfig dataConfig = new Bar3DOnGlobeDataConfig();
        updateField(longitude, dataConfig.getLongitude());
        updateField(latitude, dataConfig.getLatitude());
        updateField(name, dataConfig.getName());
        updateField(value, dataConfig.getValue());
        return dataConfig;
    }
}
