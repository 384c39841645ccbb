/*
 * Globe editor built on Abstract3DConfigPane. It adds a texture and shading section, a radius
 * control above the depth spinner, centre longitude and latitude spinners and a bloom setting, and
 * it cuts the light section to color, intensity and shadow. populateBean and updateBean work on
 * the Globe held by the chart object. They handle the globe-specific fields first, then pass the
 * same Globe to the base populate or update for the shared 3D settings. updateBean changes that
 * Globe in place rather than building a new one.
 */
package com.fr.plugin.chart.designer.style.coord;

import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.Globe;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberPane;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.type.Shading;
import com.fr.plugin.chart.type.Texture;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public class GlobePane extends Abstract3DConfigPane<AbstractGlobeECharts> {

    private AutoCustomNumberPane radius;
    private UIComboBox baseTexture;
    private UIButtonGroup heightTexture;
    private UIButtonGroup<Shading> shading;
    private UISpinner longitude;
    private UISpinner latitude;
    private UIButtonGroup bloom;

    @Override
    protected JPanel createContentPane() {
        // Same sections as the base class, with the texture section inserted after size;
        // createSizePane also calls createSizeNorthPane, which creates radius.
        return TableLayout4VanChartHelper.createTableLayoutPane(
                new Component[][]{
                        {createSizePane(), null},
                        {createLayerPane(), null},
                        {createViewControlPane(), null},
                        {createLightPane(), null}
                }
        );
    }

    private JPanel createLayerPane() {
        this.baseTexture = new UIComboBox(Texture.getTextures());
        this.heightTexture = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Show"), Toolkit.i18nText("Fine-Design_Chart_Hidden")});
        // The Shading values are paired with the labels in the same order, so setSelectedItem and
        // getSelectedItem work with Shading constants directly instead of indexes.
        this.shading = new UIButtonGroup(
                new String[]{Toolkit.i18nText("FR-Plugin_Design_Realistic"), Toolkit.i18nText("FR-Plugin_Design_Lambert")},
                new Shading[]{Shading.REALISTIC, Shading.LAMBERT});
        Component[][] layerComps = new Component[][]{
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Base_Texture")), baseTexture},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Height_Texture")), heightTexture},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Shading")), shading}
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("FR-Plugin_Design_Base_Texture"), layerComps);
    }

    @Override
    protected JPanel createSizeNorthPane() {
        this.radius = new AutoCustomNumberPane(Toolkit.i18nText("Fine-Design_Chart_Radius"));
        return radius;
    }

    @Override
    protected Component[][] getLngLatComps() {
        // Longitude spans -180 to 180 and latitude -90 to 90, both in whole steps.
        this.longitude = new UISpinner(-180, 180, 1);
        this.latitude = new UISpinner(-90, 90, 1);
        return new Component[][]{
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Center_Longitude")), longitude},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Center_Latitude")), latitude}
        };
    }

    @Override
    protected Component[][] createLightComponents(Component[] colorComps, Component[] intensityComps,
                                                  Component[] alphaComps, Component[] betaComps, Component[] shadowComps) {
        // bloom is created in this override, so populateBean and updateBean depend on it having
        // run during layout. The alpha and beta rows are left out here, though the base populate
        // and update still set their controls.
        this.bloom = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        return new Component[][]{
                colorComps,
                intensityComps,
                shadowComps
        };
    }

    @Override
    public void populateBean(AbstractGlobeECharts ob) {
        Globe globe = ob.getGlobe();
        this.radius.populateBean(globe.getRadius());
        // The combo box was filled from Texture.getTextures(), so the globe's texture is selected
        // by object.
        this.baseTexture.setSelectedItem(globe.getBaseTexture());
        this.heightTexture.setSelectedIndex(globe.isHeightTexture() ? 0 : 1);
        this.shading.setSelectedItem(globe.getShading());
        this.longitude.setValue(globe.getCenterLongitude());
        this.latitude.setValue(globe.getCenterLatitude());
        this.bloom.setSelectedIndex(globe.isBloom() ? 0 : 1);
        // The shared 3D settings are read from the same Globe object, passed here as an
        // Abstract3D.
        populate(globe);
    }

    @Override
    public void updateBean(AbstractGlobeECharts ob) {
        Globe globe = ob.getGlobe();
        globe.setRadius(radius.updateBean());
        globe.setBaseTexture((Texture) baseTexture.getSelectedItem());
        globe.setHeightTexture(heightTexture.getSelectedIndex() == 0);
        globe.setShading(shading.getSelectedItem());
        globe.setCenterLongitude(longitude.getValue());
        globe.setCenterLatitude(latitude.getValue());
        globe.setBloom(bloom.getSelectedIndex() == 0);
        update(globe);
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Globe");
    }
}
