/*
 * Report-cell data pane for the catalog chart, adding a theme name, a node name and a node content
 * to the interval-aware base. The theme name is a plain text field, and the two node fields are
 * formula panes. fieldComponents lists all three in label order, but formulaPanes lists only the
 * two formula panes. populate and update first defer to the superclass, then move the theme text
 * and the node fields themselves.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.catalog.CatalogDataConfig;
import com.fr.plugin.chart.designer.AbstractExtendedChartReportDataPaneWithInterval;

import java.awt.Component;

public class CatalogReportDataPane extends AbstractExtendedChartReportDataPaneWithInterval<CatalogDataConfig> {
    private UITextField themeName;
    private TinyFormulaPane nodeName;
    private TinyFormulaPane nodeContent;

    @Override
    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Interval_Time");
    }

    @Override
    protected UISpinner initInterval() {
        return new UISpinner(
                0, Double.MAX_VALUE, 1, 3
        );
    }

    @Override
    protected String[] fieldLabel() {
        return new String[]{
                Toolkit.i18nText("FR-Plugin_Design_Theme_Name"),
                Toolkit.i18nText("FR-Plugin_Design_Node_Name"),
                Toolkit.i18nText("FR-Plugin_Design_Node_Content")
        };
    }

    @Override
    protected Component[] fieldComponents() {
        // nodeName is the creation guard here and in formulaPanes, so whichever method runs first
        // builds all three controls, and the other reuses them.
        if (nodeName == null) {
            themeName = new UITextField();
            nodeName = new TinyFormulaPane();
            nodeContent = new TinyFormulaPane();
        }
        return new Component[]{themeName, nodeName, nodeContent};
    }

    @Override
    protected TinyFormulaPane[] formulaPanes() {
        if (nodeName == null) {
            themeName = new UITextField();
            nodeName = new TinyFormulaPane();
            nodeContent = new TinyFormulaPane();
        }
        return new TinyFormulaPane[]{nodeName, nodeContent};
    }

    @Override
    protected CatalogDataConfig createDataConfig() {
        return new CatalogDataConfig();
    }

    @Override
    protected void populate(CatalogDataConfig dataConfig) {
        super.populate(dataConfig);
        // themeName is set directly with setText because it is not one of the formula panes.
        themeName.setText(dataConfig.getThemeName());
        populateField(nodeName, dataConfig.getNodeName());
        populateField(nodeContent, dataConfig.getNodeContent());
    }

    @Override
    protected CatalogDataConfig update() {
        // The superclass update supplies the config, and this pane only adds the theme text and
        // the two node fields to it.
        CatalogDataConfig dataConfig = super.update();
        dataConfig.setThemeName(themeName.getText());
        updateField(nodeName, dataConfig.getNodeName());
        updateField(nodeContent, dataConfig.getNodeContent());
        return dataConfig;
    }
}
