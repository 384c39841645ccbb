/*
 * Binds a 3D globe lines chart's start and end coordinates, name and value through six combo
 * boxes. fieldLabels and filedComboBoxes line up by position in the order from longitude, from
 * latitude, to longitude, to latitude, name, value. populate sets the boxes from a
 * Lines3DOnGlobeDataConfig, and update reads them into a new one. Both use the box fields
 * directly, so the boxes must have been created first.
 */
package com.fr.plugin.chart.designer.globe;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeDataConfig;

public class Lines3DOnGlobeTableDataPane extends AbstractExtendedChartTableDataPane<Lines3DOnGlobeDataConfig> {

    private UIComboBox fromLongitude;
    private UIComboBox fromLatitude;
    private UIComboBox toLongitude;
    private UIComboBox toLatitude;
    private UIComboBox name;
    private UIComboBox value;

    /**
     * For example, position 4 is the name label and position 4 of filedComboBoxes is the name box.
     * The two lists must change together.
     */
    @Override
    protected String[] fieldLabels() {
        return new String[] {
                Toolkit.i18nText("FR-Plugin_Design_From_Longitude"),
                Toolkit.i18nText("FR-Plugin_Design_From_Latitude"),
                Toolkit.i18nText("FR-Plugin_Design_To_Longitude"),
                Toolkit.i18nText("FR-Plugin_Design_To_Latitude"),
                Toolkit.i18nText("Fine-Design_Chart_Name"),
                Toolkit.i18nText("Fine-Design_Chart_Use_Value")};
    }

    /**
     * The boxes are built on the first call, keyed on fromLongitude alone, and kept for later
     * calls so selections persist.
     */
    @Override
    protected UIComboBox[] filedComboBoxes() {
        if (fromLongitude == null) {
            fromLongitude = new UIComboBox();
            fromLatitude = new UIComboBox();
            toLongitude = new UIComboBox();
            toLatitude = new UIComboBox();
            name = new UIComboBox();
            value = new UIComboBox();
        }
        return new UIComboBox[]{fromLongitude, fromLatitude, toLongitude, toLatitude, name, value};
    }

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
     * The returned config gets its values only from updateField writing into its getters' objects.
     * A fresh config is made on each call.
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
