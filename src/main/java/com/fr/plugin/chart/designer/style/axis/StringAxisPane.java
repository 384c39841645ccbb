/*
 * Category axis editor that lays out title, label, axis line and number format sections and copies
 * an EAxis into and out of their controls. The constructor builds the layout from components().
 * Each create method both returns a section and assigns the fields for its controls. A subclass
 * can therefore reorder or add sections by overriding components(), and populateBean and
 * updateBean keep working as long as every section is still created. Each two-option button group
 * here maps index 0 to show or open and index 1 to hidden or close.
 */
package com.fr.plugin.chart.designer.style.axis;

import com.fr.design.beans.FurtherBasicBeanPane;
import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icombobox.LineComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.ColorSelectBoxWithOutTransparent;
import com.fr.design.mainframe.chart.gui.style.ChartTextAttrPane;
import com.fr.plugin.chart.attr.EAxis;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberPane;
import com.fr.plugin.chart.type.AxisType;
import com.fr.plugin.chart.type.LineType;
import com.fr.stable.CoreConstants;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.format.FormatPaneWithOutFont;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class StringAxisPane extends FurtherBasicBeanPane<EAxis> {

    private TinyFormulaPane titleText;
    private ChartTextAttrPane titleStyle;

    private UIButtonGroup showLabel;
    private ChartTextAttrPane labelStyle;
    private AutoCustomNumberPane step;

    private LineComboBox lineComboBox;
    private ColorSelectBoxWithOutTransparent lineColor;
    private UIButtonGroup tick;

    private FormatPaneWithOutFont formatPane;

    public StringAxisPane() {
        // components() is called from the constructor, so an override runs before any subclass
        // field initializer or constructor body.
        this.add(TableLayout4VanChartHelper.createTableLayoutPane(components()));
    }

    /**
     * Each row pairs one section with a null second cell.
     */
    protected Component[][] components() {
        return new Component[][]{
                {createTitlePane(), null},
                {createLabelPane(), null},
                {createLinePane(), null},
                {createFormatPane(), null},

        };
    }

    protected JPanel createTitlePane() {
        titleText = new TinyFormulaPane();
        JPanel contentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("Fine-Design_Chart_Content"), titleText);
        titleStyle = new ChartTextAttrPane();
        JPanel titlePane = new JPanel(new BorderLayout(0, 4));
        titlePane.add(contentPane, BorderLayout.NORTH);
        titlePane.add(titleStyle, BorderLayout.CENTER);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Form_Widget_Style_Title"), titlePane);
    }

    protected JPanel createLabelPane() {
        // Index 0 means shown and index 1 hidden; populateBean and updateBean rely on that order.
        showLabel = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Show"), Toolkit.i18nText("Fine-Design_Chart_Hidden")});
        JPanel contentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("Fine-Design_Chart_Content"), showLabel);
        labelStyle = new ChartTextAttrPane();
        this.step = new AutoCustomNumberPane(Toolkit.i18nText("Fine-Design_Chart_Label_Interval"));
        JPanel labelPane = new JPanel(new BorderLayout(0, 4));
        labelPane.add(contentPane, BorderLayout.NORTH);
        labelPane.add(labelStyle, BorderLayout.CENTER);
        labelPane.add(step, BorderLayout.SOUTH);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Label"), labelPane);
    }

    protected JPanel createLinePane() {
        lineComboBox = new LineComboBox(CoreConstants.STRIKE_LINE_STYLE_ARRAY_4_CHART);
        lineColor = new ColorSelectBoxWithOutTransparent(150);
        tick = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        // The first row is two empty cells, and each following row pairs a label with its control.
        Component[][] linePane = new Component[][]{
                new Component[]{null, null},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Type")), lineComboBox},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Color")), lineColor},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Main_Graduation_Line")), tick},
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Axis_Line_Style"), linePane);
    }

    protected JPanel createFormatPane() {
        formatPane = new FormatPaneWithOutFont();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Use_Format"), formatPane);
    }

    @Override
    public boolean accept(Object ob) {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void populateBean(EAxis ob) {
        // ob and its title must not be null, and the constructor must already have created every
        // control field used here.
        titleText.populateBean(ob.getTitle().getContent());
        titleStyle.populate(ob.getTitleStyle());
        // A shown label maps to index 0, and updateBean reads index 0 back as true.
        showLabel.setSelectedIndex(ob.isShowLabel() ? 0 : 1);
        labelStyle.populate(ob.getLabelStyle());
        step.populateBean(ob.getStep());
        lineComboBox.setSelectedLineStyle(ob.getLineType().getLineStyle());
        lineColor.setSelectObject(ob.getLineColor());
        // Open is index 0, so an axis that shows ticks selects the first button.
        tick.setSelectedIndex(ob.isShowTick() ? 0 : 1);
        formatPane.populateBean(ob.getFormat());
    }

    @Override
    public EAxis updateBean() {
        // A new axis is built on every call, so the EAxis given to populateBean is not changed
        // here. Any attribute not set below keeps the value the EAxis constructor gives it.
        // NumberAxisPane changes the type after this returns.
        EAxis axis = new EAxis(AxisType.AXIS_CATEGORY);
        axis.getTitle().setContent(titleText.updateBean());
        axis.setTitleStyle(titleStyle.updateFRFont());
        axis.setShowLabel(showLabel.getSelectedIndex() == 0);
        axis.setLabelStyle(labelStyle.updateFRFont());
        axis.setStep(step.updateBean());
        // Converts the line style chosen in the combo box back into a LineType, the reverse of
        // getLineStyle in populateBean.
        axis.setLineType(LineType.parseLineStyle(lineComboBox.getSelectedLineStyle()));
        axis.setLineColor(lineColor.getSelectObject());
        axis.setShowTick(tick.getSelectedIndex() == 0);
        axis.setFormat(formatPane.update());
        return axis;
    }

    @Override
    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Category_Axis");
    }

}
