/*
 * Table-data pane for the 3D bar chart, where three combo boxes pick the columns for x, y and the
 * value, in the order that fieldLabels gives. populate fills the boxes from a stored config, and
 * update copies the selections into a fresh config. Both methods read the fields directly, so
 * filedComboBoxes must run before either one.
 */
package com.fr.plugin.chart.designer.bar3D;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.bar3D.Bar3DDataConfig;

public class Bar3DTableDataPane extends AbstractExtendedChartTableDataPane<Bar3DDataConfig> {
    private UIComboBox xComboBox;
    private UIComboBox yComboBox;
    private UIComboBox zComboBox;

    @Override
    protected String[] fieldLabels() {
        return new String[]{"x", "y", Toolkit.i18nText("Fine-Design_Chart_Use_Value")};
    }

    @Override
    protected UIComboBox[] filedComboBoxes() {
        // Only xComboBox is checked, so the first call creates all three boxes, and later calls
        // reuse them in a new array.
        if (xComboBox == null) {
            xComboBox = new UIComboBox();
            yComboBox = new UIComboBox();
            zComboBox = new UIComboBox();
        }
        return new UIComboBox[]{xComboBox, yComboBox, zComboBox};
    }

    @Override
    protected void populate(Bar3DDataConfig dataConfig) {
        populateField(xComboBox, dataConfig.getX());
        populateField(yComboBox, dataConfig.getY());
        populateField(zComboBox, dataConfig.getZ());
    }

    @Override
    protected Bar3DDataConfig update() {
        Bar3DDataConfig dataConfig = new Bar3DDataConfig();
        updateField(xComboBox, dataConfig.getX());
        updateField(yComboBox, dataConfig.getY());
        updateField(zComboBox, dataConfig.getZ());
        return dataConfig;
    }
}
