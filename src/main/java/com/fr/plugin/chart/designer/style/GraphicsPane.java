/*
 * Builds a graphics-settings editor for an AbstractECharts that edits its EGraphics: a time-unit
 * combo box and one or two theme-colour pickers. components() chooses which sections appear, and
 * each create method fills the field for its widget. populateBean and updateBean touch only
 * widgets whose fields are non-null, so sections left out of the layout are neither read nor
 * written.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.ColorSelectBoxWithOutTransparent;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.attr.EGraphics;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public class GraphicsPane extends ExtendedScrollPane<AbstractECharts> {

    private UIComboBox timeUnit;
    private ColorSelectBoxWithOutTransparent themeColorFirst;
    private ColorSelectBoxWithOutTransparent themeColorSecond;

    @Override
    protected JPanel createContentPane() {
        return TableLayout4VanChartHelper.createGapTableLayoutPane(components());
    }

    /**
     * The first row is an empty spacer, and the default layout uses the single theme-colour
     * section, so themeColorSecond stays null.
     */
    protected Component[][] components() {
        return new Component[][]{
                new Component[]{null, null},
                new Component[]{createTimeGearTimeUnitPane(), null},
                new Component[]{createThemeColorPane(), null}
        };
    }

    protected JPanel createTimeGearTimeUnitPane() {
        this.timeUnit = new UIComboBox(TimeUnit.getTypes());
        return TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{
                        new UILabel(Toolkit.i18nText("FR-Plugin_Design_Time_Unit")),
                        this.timeUnit}
        });
    }

    protected JPanel createThemeColorPane() {
        this.themeColorFirst = new ColorSelectBoxWithOutTransparent(100);
        return TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{
                        new UILabel(Toolkit.i18nText("FR-Plugin_Design_Theme_Color")),
                        themeColorFirst}
        });
    }

    /**
     * Also assigns themeColorFirst, so if both theme-colour panes were built, the field refers to
     * whichever was created last.
     */
    protected JPanel createMultipleThemeColorPane() {
        this.themeColorFirst = new ColorSelectBoxWithOutTransparent(100);
        this.themeColorSecond = new ColorSelectBoxWithOutTransparent(100);
        return TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{
                        new UILabel(Toolkit.i18nText("FR-Plugin_Design_Theme_Color_First")),
                        themeColorFirst},
                new Component[]{
                        new UILabel(Toolkit.i18nText("FR-Plugin_Design_Theme_Color_Second")),
                        themeColorSecond}
        });
    }

    /**
     * The combo box is selected by the stored TimeUnit object, while updateBean reads it back by
     * index.
     */
    @Override
    public void populateBean(AbstractECharts ob) {
        EGraphics graphics = ob.getEGraphics();
        if (this.timeUnit != null) {
            this.timeUnit.setSelectedItem(graphics.getTimeUnit());
        }
        if (this.themeColorFirst != null) {
            this.themeColorFirst.setSelectObject(graphics.getThemeColorFirst());
        }
        if (this.themeColorSecond != null) {
            this.themeColorSecond.setSelectObject(graphics.getThemeColorSecond());
        }
    }

    @Override
    public void updateBean(AbstractECharts ob) {
        EGraphics graphics = ob.getEGraphics();
        if (this.timeUnit != null) {
            // The combo box was filled from TimeUnit.getTypes(), so selected index i maps back to
            // the i-th type of the same array.
            graphics.setTimeUnit(TimeUnit.getTypes()[this.timeUnit.getSelectedIndex()]);
        }
        if (this.themeColorFirst != null) {
            graphics.setThemeColorFirst(this.themeColorFirst.getSelectObject());
        }
        if (this.themeColorSecond != null) {
            graphics.setThemeColorSecond(this.themeColorSecond.getSelectObject());
        }
    }

    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Graphics");
    }
}
