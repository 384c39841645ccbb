/*
 * Binds a 3D globe lines chart to report formulas for the start point, the end point, a name and a
 * value. fieldLabel and formulaPanes return six-element arrays in matching order: from longitude,
 * from latitude, to longitude, to latitude, name, value. populate fills the panes from a
 * Lines3DOnGlobeDataConfig, and update builds a new config from them. Both rely on formulaPanes
 * having created the panes first.
 */
package com.fr.plugin.chart.designer.globe;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartReportDataPane;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeDataConfig;

public class Lines3DOnGlobeReportDataPane extends AbstractExtendedChartReportDataPane<Lines3DOnGlobeDataConfig>{

    private TinyFormulaPane fromLongitude;
    private TinyFormulaPane fromLatitude;
    private TinyFormulaPane toLongitude;
    private TinyFormulaPane toLatitude;
    private TinyFormulaPane name;
    private TinyFormulaPane value;

    /**
     * Index 2 here is the "to longitude" label and index 2 of formulaPanes is toLongitude.
     * Reordering one array without the other would put labels beside the wrong panes.
     */
    @Override
    protected String[] fieldLabel() {
        return new String[]{
                Toolkit.i18nText("FR-Plugin_Design_From_Longitude"),
                Toolkit.i18nText("FR-Plugin_Design_From_Latitude"),
                Toolkit.i18nText("FR-Plugin_Design_To_Longitude"),
                Toolkit.i18nText("FR-Plugin_Design_To_Latitude"),
                Toolkit.i18nText("Fine-Design_Chart_Name"),
                Toolkit.i18nText("Fine-Design_Chart_Use_Value")
        };
    }

    /**
     * All six panes are created at once when fromLongitude is still null, and are returned
     * unchanged on every later call.
     */
    @Override
    protected TinyFormulaPane[] formulaPanes() {
        if (fromLongitude == null) {
            fromLongitude = new TinyFormulaPane();
            fromLatitude = new TinyFormulaPane();
            toLongitude = new TinyFormulaPane();
            toLatitude = new TinyFormulaPane();
            name = new TinyFormulaPane();
            value = new TinyFormulaPane();
        }
        return new TinyFormulaPane[]{fromLongitude, fromLatitude, toLongitude, toLatitude, name, value};
    }

    /**
     * A call made before formulaPanes would pass null panes to populateField.
     */
    @Override
    protected void populate(Lines3DOnGlobeDataConfig dataConfig) {
        populateField(fromLongitude, dataConfig.getFromLongitude());
        populateField(fromLatitude, dataConfig.getFromLatitude());
        populateField(toLongitude, dataConfig.getToLongitude());
        populateField(toLatitude, dataConfig.getToLatitude());
        populateField(name, dataConfig.getName());
        populateField(value, dataConfig.getValue());
    }

    /**
     * Each field is written through the object the matching getter returns on the new config. No
     * setter is called.
     */
    @Override
    protected Lines3DOnGlobeDataConfig update() {
        Lines3DOnGlobeDataConfig dataConfig = new Lines3DOnGlobeDataConfig();
        updateField(fromLongitude, dataConfig.getFromLongitude());
        updateField(fromLatitude, dataConfig.getFromLatitude());
        updateField(toLongitude, dataConfig.getToLongitude());
        updateField(toLatitude, dataConfig.getToLatitude());
        updateField(name, dataConfig.getName());
        updateField(value, dataConfig.getValue());
        return dataConfig;
    }
}
