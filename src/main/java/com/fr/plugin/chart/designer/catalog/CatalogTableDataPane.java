/*
 * Table-data pane for the catalog chart, built on the interval-aware base. It adds a text field
 * for the theme name and two column selectors, one for node name and one for node content.
 * nodeContent uses the with-none combo box variant, while nodeName uses a plain one. populate and
 * update run the superclass step first, then handle the theme text and the two selectors.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.UIComboBoxWithNone;
import com.fr.plugin.chart.catalog.CatalogDataConfig;
import com.fr.plugin.chart.designer.AbstractExtendedChartTableDataPaneWithInterval;

import java.awt.Component;

public class CatalogTableDataPane extends AbstractExtendedChartTableDataPaneWithInterval<CatalogDataConfig> {
    private UITextField themeName;
    private UIComboBox nodeName;
    private UIComboBoxWithNone nodeContent;

    @Override
    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Interval_Time");
    }

    @Override
    protected UISpinner initInterval() {
        // These are the same arguments the report pane passes to its spinner, so both data sources
        // start from matching interval settings.
        return new UISpinner(
                0, Double.MAX_VALUE, 1, 3
        );
    }

    @Override
    protected String[] fieldLabels() {
        return new String[]{
                Toolkit.i18nText("FR-Plugin_Design_Theme_Name"),
                Toolkit.i18nText("FR-Plugin_Design_Node_Name"),
                Toolkit.i18nText("FR-Plugin_Design_Node_Content")
        };
    }

    @Override
    protected Component[] fieldComponents() {
        // nodeName guards creation in both methods. The order must match fieldLabels().
        if (nodeName == null) {
            themeName = new UITextField();
            nodeName = new UIComboBox();
            nodeContent = new UIComboBoxWithNone();
        }
        return new Component[]{themeName, nodeName, nodeContent};
    }

    @Override
    protected UIComboBox[] filedComboBoxes() {
        // themeName is a text field and is not part of the combo box array.
        if (nodeName == null) {
            themeName = new UITextField();
            nodeName = new UIComboBox();
            nodeContent = new UIComboBoxWithNone();
        }
        return new UIComboBox[]{nodeName, nodeContent};
    }

    @Override
    protected CatalogDataConfig createDataConfig() {
        return new CatalogDataConfig();
    }

    @Override
    protected void populate(CatalogDataConfig dataConfig) {
        super.populate(dataConfig);
        // The theme name moves through setText and getText, outside the combo box helpers.
        themeName.setText(dataConfig.getThemeName());
        populateField(nodeName, dataConfig.getNodeName());
        populateField(nodeContent, dataConfig.getNodeContent());
    }

    @Override
    protected CatalogDataConfig update() {
        // The method starts from the config that the superclass update returns, so whatever the
        // superclass set stays on the returned config next to these fields.
        CatalogDataConfig dataConfig = super.update();
        dataConfig.setThemeName(themeName.getText());
        updateField(nodeName, dataConfig.getNodeName());
        updateField(nodeContent, dataConfig.getNodeContent());
        return dataConfig;
    }
}
