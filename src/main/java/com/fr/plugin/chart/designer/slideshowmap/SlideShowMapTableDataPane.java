/*
 * Maps a SlideShowMapDataConfig's longitude, latitude, area name and description to four column
 * combo boxes when the data comes from a table. The description box is a UIComboBoxDefaultNone and
 * the others are plain UIComboBox. The custom-field pane is also set up to offer a none choice in
 * its value combo box. populate copies config fields into the boxes in label order. update builds
 * a new config from them.
 */
package com.fr.plugin.chart.designer.slideshowmap;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.extended.chart.ExtendedCustomFieldComboBoxPane;
import com.fr.plugin.chart.UIComboBoxDefaultNone;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapDataConfig;

public class SlideShowMapTableDataPane extends AbstractExtendedChartTableDataPane<SlideShowMapDataConfig> {

    private UIComboBox longitude;
    private UIComboBox latitude;
    private UIComboBox areaName;
    private UIComboBoxDefaultNone description;

    @Override
    protected ExtendedCustomFieldComboBoxPane createExtendedCustomFieldComboBoxPane() {
        // Anonymous subclass whose only change is to turn on the none entry for the value combo
        // box.
        return new ExtendedCustomFieldComboBoxPane() {
            @Override
            protected boolean valueComboBoxHasNone() {
                return true;
            }
        };
    }

    @Override
    protected String[] fieldLabels() {
        // Label positions match the combo boxes returned by filedComboBoxes: longitude, latitude,
        // area name, description.
        return new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Longitude"),Toolkit.i18nText("Fine-Design_Chart_Latitude"),
                Toolkit.i18nText("Fine-Design_Chart_Area_Name"),Toolkit.i18nText("FR-Plugin_Design_Description")
        };
    }

    protected UIComboBox[] filedComboBoxes() {
        // All four boxes are built together on the first call and reused afterwards. Description
        // uses UIComboBoxDefaultNone, unlike the other three.
        if (longitude == null) {
            longitude = new UIComboBox();
            latitude = new UIComboBox();
            areaName = new UIComboBox();
            description = new UIComboBoxDefaultNone();
        }
        return new UIComboBox[]{
                longitude,
                latitude,
                areaName,
                description
        };
    }

    @Override
    protected void populate(SlideShowMapDataConfig slideShowMapDataConfig) {
        // Does not call super.populate; only these four fields are copied into the combo boxes.
        populateField(longitude, slideShowMapDataConfig.getLongitude());
        populateField(latitude, slideShowMapDataConfig.getLatitude());
        populateField(areaName, slideShowMapDataConfig.getAreaName());
        populateField(description, slideShowMapDataConfig.getDescription());
    }

    @Override
    protected SlideShowMapDataConfig update() {
        // A fresh config is created on each call, and updateField receives each combo box with the
        // matching config field.
        SlideShowMapDataConfig slideShowMapDataConfig = new SlideShowMapDataConfig();
        updateField(longitude, slideShowMapDataConfig.getLongitude());
        updateField(latitude, slideShowMapDataConfig.getLatitude());
        updateField(areaName, slideShowMapDataConfig.getAreaName());
        updateField(description, slideShowMapDataConfig.getDescription());
        return slideShowMapDataConfig;
    }
}
