/*
 * Maps a SlideShowMapDataConfig's longitude, latitude, area name and description to four formula
 * panes when the data comes from report cells. hasCustomFieldPane returning true switches the base
 * pane to its custom-field mode. formulaPanes supplies the editors in label order. populate copies
 * each config field into its pane. update builds a new config and passes each pane with the
 * matching config field to updateField.
 */
package com.fr.plugin.chart.designer.slideshowmap;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartReportDataPane;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapDataConfig;

public class SlideShowMapReportDataPane extends AbstractExtendedChartReportDataPane<SlideShowMapDataConfig> {

    private TinyFormulaPane longitude;
    private TinyFormulaPane latitude;
    private TinyFormulaPane areaName;
    private TinyFormulaPane description;

    @Override
    protected boolean hasCustomFieldPane() {
        return true;
    }

    @Override
    protected String[] fieldLabel() {
        // The four labels line up by position with the panes returned by formulaPanes.
        return new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Longitude"),Toolkit.i18nText("Fine-Design_Chart_Latitude"),
                Toolkit.i18nText("Fine-Design_Chart_Area_Name"),Toolkit.i18nText("FR-Plugin_Design_Description")
        };
    }

    protected TinyFormulaPane[] formulaPanes() {
        // All four panes are built on the first call and reused afterwards, so repeated calls
        // return the same editors.
        if (longitude == null) {
            longitude = new TinyFormulaPane();
            latitude = new TinyFormulaPane();
            areaName = new TinyFormulaPane();
            description = new TinyFormulaPane();
        }
        return new TinyFormulaPane[]{
                longitude,
                latitude,
                areaName,
                description
        };
    }

    @Override
    protected void populate(SlideShowMapDataConfig slideShowMapDataConfig) {
        // Does not call super.populate; only these four fields are handled here.
        populateField(longitude, slideShowMapDataConfig.getLongitude());
        populateField(latitude, slideShowMapDataConfig.getLatitude());
        populateField(areaName, slideShowMapDataConfig.getAreaName());
        populateField(description, slideShowMapDataConfig.getDescription());
    }

    @Override
    protected SlideShowMapDataConfig update() {
        // A new config is made on each call rather than taken from super.update(), so the result
        // carries only these four fields.
        SlideShowMapDataConfig slideShowMapDataConfig = new SlideShowMapDataConfig();
        updateField(longitude, slideShowMapDataConfig.getLongitude());
        updateField(latitude, slideShowMapDataConfig.getLatitude());
        updateField(areaName, slideShowMapDataConfig.getAreaName());
        updateField(description, slideShowMapDataConfig.getDescription());
        return slideShowMapDataConfig;
    }
}
