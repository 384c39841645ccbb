/*
 * Binds a 3D globe bar chart's longitude, latitude, name and value through four combo boxes.
 * fieldLabels and filedComboBoxes return arrays that line up by position in the order longitude,
 * latitude, name, value. populate pushes the config's fields into the boxes, and update reads them
 * back into a new Bar3DOnGlobeDataConfig. Both use the box fields directly, so filedComboBoxes has
 * to be called first.
 */
package com.fr.plugin.chart.designer.globe;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.globe.Bar3DOnGlobeDataConfig;

public class Bar3DOnGlobeTableDataPane extends AbstractExtendedChartTableDataPane<Bar3DOnGlobeDataConfig> {

    private UIComboBox longitude;
    private UIComboBox latitude;
    private UIComboBox name;
    private UIComboBox value;

    @Override
    protected String[] fieldLabels() {
        return new String[] {
                Toolkit.i18nText("Fine-Design_Chart_Longitude"),
                Toolkit.i18nText("Fine-Design_Chart_Latitude"),
                Toolkit.i18nText("Fine-Design_Chart_Name"),
                Toolkit.i18nText("Fine-Design_Chart_Use_Value")};
    }

    /**
     * The four boxes are created together on the first call, checked through longitude only, and
     * reused afterwards so their selections survive repeated calls.
     */
    @Override
    protected UIComboBox[] filedComboBoxes() {
        if (longitude == null) {
            longitude = new UIComboBox();
            latitude = new UIComboBox();
            name = new UIComboBox();
            value = new UIComboBox();
        }
        return new UIComboBox[]{longitude, latitude, name, value};
    }

    @Override
    protected void populate(Bar3DOnGlobeDataConfig dataConfig) {
        populateField(longitude, dataConfig.getLongitude());
        populateField(latitude, dataConfig.getLatitude());
        populateField(name, dataConfig.getName());
        populateField(value, dataConfig.getValue());
    }

    /**
     * The new config gets its values only through updateField on the objects its getters return.
     * Nothing else is copied onto it.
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
