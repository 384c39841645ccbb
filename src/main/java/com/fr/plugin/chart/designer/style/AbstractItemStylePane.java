/*
 * Base for series style panes that edit an ItemStyle's opacity, blend mode and emphasis colour.
 * createContentPane builds the widgets, asking northComponents for the top rows and addCenterPane
 * for the centre, so populate and update work only after it has run. Subclasses call populate and
 * update from their own bean methods with the ItemStyle they hold.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.attr.ItemStyle;
import com.fr.plugin.chart.designer.style.auto.AutoCustomColorPane;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public abstract class AbstractItemStylePane<T> extends ExtendedScrollPane<T> {
    private UINumberDragPane opacity;
    private UIButtonGroup blendMode;
    private AutoCustomColorPane emphasisColor;

    protected void populate(ItemStyle itemStyle) {
        opacity.populateBean(itemStyle.getOpacity());
        // Index 0 is the highlight button and 1 the normal button, matching the label order in
        // createContentPane, so isLightMode true selects 0 and update reads 0 back as true.
        blendMode.setSelectedIndex(itemStyle.isLightMode() ? 0 : 1);
        // emphasisColor stays null when a subclass overrides addCenterPane without creating it, so
        // the colour is then neither shown nor written.
        if (emphasisColor != null) {
            emphasisColor.populateBean(itemStyle.getEmphasisColor());
        }
    }

    protected void update(ItemStyle itemStyle) {
        itemStyle.setOpacity(opacity.updateBean());
        itemStyle.setLightMode(blendMode.getSelectedIndex() == 0);
        if (emphasisColor != null) {
            itemStyle.setEmphasisColor(emphasisColor.updateBean());
        }
    }


    @Override
    protected JPanel createContentPane() {
        opacity = new UINumberDragPane(0, 100);
        blendMode = new UIButtonGroup(new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Highlight"),
                Toolkit.i18nText("Fine-Design_Chart_Normal_Line")});
        // northComponents runs before addCenterPane; the default keeps only the opacity row and
        // leaves blendMode out of the layout, though populate and update still read and write it.
        JPanel panel = TableLayout4VanChartHelper.createGapTableLayoutPane(northComponents(
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Alpha")), opacity},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Blend_Mode")), blendMode}));
        JPanel wrapPane = new JPanel(new BorderLayout(0, 4));
        wrapPane.add(panel, BorderLayout.NORTH);
        addCenterPane(wrapPane);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitleTopGap(Toolkit.i18nText("Fine-Design_Chart_Style_Name"), wrapPane);
    }

    protected Component[][] northComponents(Component[] opacity, Component[] blendMode){
        return new Component[][]{opacity};
    }

    protected void addCenterPane(JPanel contentPane){
        emphasisColor = new AutoCustomColorPane(Toolkit.i18nText("Fine-Design_Chart_Select_Color"));
        contentPane.add(emphasisColor, BorderLayout.CENTER);
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Series");
    }


}
