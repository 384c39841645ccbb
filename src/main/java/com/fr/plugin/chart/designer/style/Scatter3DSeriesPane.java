/*
 * Edits the series settings of a 3D scatter chart on a globe: the symbol, the minimum and maximum
 * symbol size, and the border width and colour. northComponents builds the controls and places
 * them around the opacity and blend-mode rows that the caller passes in. populateBean copies the
 * chart's series into the controls, and updateBean writes them back. Each method then passes the
 * series to the inherited populate or update.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.ColorSelectBoxWithOutTransparent;
import com.fr.plugin.chart.attr.Scatter3DSeries;
import com.fr.plugin.chart.globe.scatter3D.Scatter3DOnGlobeChart;
import com.fr.plugin.chart.type.Symbol;

import java.awt.Component;

/**
 * 系列属性界面
 */
public class Scatter3DSeriesPane extends AbstractItemStylePane<Scatter3DOnGlobeChart> {

    private UIComboBox symbol;
    private UISpinner minSymbolSize;
    private UISpinner maxSymbolSize;
    private UISpinner borderWidth;
    private ColorSelectBoxWithOutTransparent borderColor;

    @Override
    protected Component[][] northComponents(Component[] opacity, Component[] blendMode) {
        this.symbol = new UIComboBox(Symbol.getTypes());

        // Both size spinners start at 1 and step by 1. The border width may go down to 0 and
        // defaults to 0.
        this.minSymbolSize = new UISpinner(1, Double.MAX_VALUE, 1);
        this.maxSymbolSize = new UISpinner(1, Double.MAX_VALUE, 1);
        this.borderWidth = new UISpinner(0, Double.MAX_VALUE, 1, 0d);
        this.borderColor = new ColorSelectBoxWithOutTransparent(100);

        // The opacity and blendMode rows are inserted unchanged at fixed places, so the caller
        // decides their content.
        return new Component[][]{
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Symbol")), symbol},
                //点面积范围, min symbol size在上
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Min_Diameter")), minSymbolSize},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Max_Diameter")), maxSymbolSize},

                opacity,

                //border width在上
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Border_Width")), borderWidth},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Border_Color")), borderColor},

                blendMode};
    }

    @Override
    public void populateBean(Scatter3DOnGlobeChart chart) {
        Scatter3DSeries series = chart.getSeries();

        // Filling the controls needs northComponents to have run already, because the fields are
        // null until then.
        symbol.setSelectedItem(series.getSymbol());
        minSymbolSize.setValue(series.getMinSymbolSize());
        maxSymbolSize.setValue(series.getMaxSymbolSize());
        borderWidth.setValue(series.getBorderWidth());
        borderColor.setSelectObject(series.getBorderColor());
        // This runs after the pane's own fields are set, so the inherited populate sees the same
        // series object.
        populate(series);
    }

    @Override
    public void updateBean(Scatter3DOnGlobeChart chart) {
        Scatter3DSeries series = chart.getSeries();

        // Reads by index into Symbol.getTypes(), so the combo must keep the same items in the same
        // order as built in northComponents.
        series.setSymbol(Symbol.getTypes()[symbol.getSelectedIndex()]);
        series.setMinSymbolSize(minSymbolSize.getValue());
        series.setMaxSymbolSize(maxSymbolSize.getValue());
        series.setBorderWidth(borderWidth.getValue());
        series.setBorderColor(borderColor.getSelectObject());
        // This is called on the same series after all five setters, so the inherited update writes
        // into the series just changed.
        update(series);
    }
}
