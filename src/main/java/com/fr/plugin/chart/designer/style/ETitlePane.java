/*
 * Builds a chart-title editor that edits an ETitle on an AbstractECharts through a formula text
 * box, a three-way alignment button group and a text-style pane. createContentPane lays out those
 * three expandable sections, and each create method stores its widget in a field that is otherwise
 * null. populateBean copies title values into whichever widgets exist, and updateBean writes them
 * back, skipping any null widget. A background section can also be built by createBackgroundPane,
 * and it then takes part in both directions.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.base.BaseUtils;
import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.style.ChartTextAttrPane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.attr.ETitle;
import com.fr.plugin.chart.type.Align;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.background.VanChartBackgroundWithOutShadowWithRadiusPane;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JPanel;

public class ETitlePane extends ExtendedScrollPane<AbstractECharts> {

    /**
     * ICONS and ALIGNS are parallel arrays: the button at index i shows ICONS[i] and selects
     * ALIGNS[i], so reordering one without the other mislabels the alignment buttons.
     */
    private static final Icon[] ICONS = new Icon[]{
            BaseUtils.readIcon("/com/fr/design/images/m_format/cellstyle/h_left_normal.png"),
            BaseUtils.readIcon("/com/fr/design/images/m_format/cellstyle/h_center_normal.png"),
            BaseUtils.readIcon("/com/fr/design/images/m_format/cellstyle/h_right_normal.png")
    };

    private static final Align[] ALIGNS = {
            Align.LEFT, Align.CENTER, Align.RIGHT
    };

    private TinyFormulaPane textPane;
    private UIButtonGroup<Align> alignPane;
    private ChartTextAttrPane textAttrPane;
    private VanChartBackgroundWithOutShadowWithRadiusPane backgroundPane;

    /**
     * Stacks three expandable sections (content, layout, style) in a single-column table; the
     * second column of each row is left null.
     */
    @Override
    protected JPanel createContentPane() {
        return TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                {createTextPane(), null},
                {createAlignPane(), null},
                {createTextStylePane(), null}
        });
    }

    protected JPanel createTextPane() {
        textPane = new TinyFormulaPane();
        JPanel contentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("Fine-Design_Report_Text"), textPane);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Content"), contentPane);
    }

    protected JPanel createAlignPane() {
        this.alignPane = new UIButtonGroup<Align>(ICONS, ALIGNS);
        JPanel contentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("Fine-Design_Form_BorderLayout_Constraints"), alignPane);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Form_Layout"), contentPane);
    }

    protected JPanel createTextStylePane() {
        this.textAttrPane = new ChartTextAttrPane();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Widget_Style"), textAttrPane);
    }

    /**
     * Only fills backgroundPane when called; until then the background branches in populateBean
     * and updateBean are skipped.
     */
    protected JPanel createBackgroundPane() {
        this.backgroundPane = new VanChartBackgroundWithOutShadowWithRadiusPane();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Background"), backgroundPane);
    }

    /**
     * With no title on the chart, a fresh ETitle supplies default values for the widgets, but it
     * is not attached to the chart, so merely viewing the pane leaves the chart unchanged.
     */
    @Override
    public void populateBean(AbstractECharts ob) {
        ETitle title = ob.getETitle();
        if (title == null) {
            title = new ETitle();
        }
        if (textPane != null) {
            textPane.populateBean(title.getTitleFormula().getContent());
        }
        if (alignPane != null) {
            alignPane.setSelectedItem(title.getAlign());
        }
        if (textAttrPane != null) {
            this.textAttrPane.populate(title.getTextStyle());
        }
        if (backgroundPane != null) {
            backgroundPane.populate(title.getGeneralInfo());
        }
    }

    /**
     * Unlike populateBean, a missing title is created and attached with setETitle before writing,
     * so the edited values are never lost on a title-less chart.
     */
    @Override
    public void updateBean(AbstractECharts ob) {
        ETitle title = ob.getETitle();
        if (title == null) {
            title = new ETitle();
            ob.setETitle(title);
        }
        if (textPane != null) {
            title.getTitleFormula().setContent(textPane.updateBean());
        }
        if (alignPane != null) {
            title.setAlign(alignPane.getSelectedItem());
        }
        if (textAttrPane != null) {
            title.setTextStyle(textAttrPane.updateFRFont());
        }
        if (backgroundPane != null) {
            backgroundPane.update(title.getGeneralInfo());
        }
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Form_Widget_Style_Title");
    }
}
