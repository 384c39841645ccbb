/*
 * Series style pane for 3D bar charts that adds a bevel size slider to the inherited opacity and
 * emphasis colour controls.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.Bar3DSeriesProvider;
import com.fr.plugin.chart.attr.Bar3DSeries;

import java.awt.Component;

public class Bar3DSeriesPane extends AbstractItemStylePane<Bar3DSeriesProvider> {
    private UINumberDragPane bevelSize;

    @Override
    protected Component[][] northComponents(Component[] opacity, Component[] blendMode) {
        // Created here because northComponents is called while the content pane is built, before
        // any populate; the rows are bevel size then opacity, with the blend mode row left out.
        bevelSize = new UINumberDragPane(0, 100);
        return new Component[][]{
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Bevel_Size")), bevelSize},
                opacity};
    }

    @Override
    public void populateBean(Bar3DSeriesProvider provider) {
        Bar3DSeries series = provider.getSeries();
        // The bevel size is handled here, and the shared fields by populate.
        this.bevelSize.populateBean(series.getBevelSize());
        populate(series);
    }

    @Override
    public void updateBean(Bar3DSeriesProvider provider) {
        Bar3DSeries series = provider.getSeries();
        series.setBevelSize(bevelSize.updateBean());
        update(series);
    }


}
