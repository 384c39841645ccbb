/*
 * Builds a tooltip editor for an AbstractECharts: a show checkbox above a block of sections for
 * content items, text style, border and background. The content section has one format row with a
 * checkbox per HyperLinkPara, and row i is paired with item i of the tooltip's item list.
 * populateBean first rebuilds the whole content pane when the parameter array differs from the one
 * the rows were built from, then copies tooltip values into the widgets. updateBean writes the
 * widgets back and replaces the item list. The show checkbox controls whether the section block is
 * visible.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;
import com.fr.design.mainframe.chart.gui.style.ChartTextAttrPane;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.attr.ETooltip;
import com.fr.plugin.chart.attr.ETooltipItem;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.background.VanChartBackgroundWithOutImagePane;
import com.fr.van.chart.designer.component.border.VanChartBorderWithRadiusPane;
import com.fr.van.chart.designer.component.format.VanChartFormatPaneWithCheckBox;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

public class ETooltipPane extends ExtendedScrollPane<AbstractECharts> {

    private double preferredSize = TableLayout.PREFERRED;
    private double fillSize = TableLayout.FILL;
    /**
     * Fixed width of the right-hand column in the section and position tables.
     */
    private double contentWidth = 155;
    private UICheckBox isTooltipShow;
    private JPanel tooltipContentPane;
    private UIButtonGroup isPositionFixed;

    private List<VanChartFormatPaneWithCheckBox> checkBoxes;
    private ChartTextAttrPane textFontPane;
    private VanChartBorderWithRadiusPane borderPane;
    private VanChartBackgroundWithOutImagePane backgroundPane;
    /**
     * The parent style pane is handed to every format row as its attribute pane, and its listeners
     * are re-initialised after a rebuild.
     */
    private AbstractExtendedStylePane parent;
    private HyperLinkPara[] paras;
    private HyperLinkPara[] currentParas;

    public ETooltipPane(AbstractExtendedStylePane parent, HyperLinkPara[] paras) {
        this.parent = parent;
        this.paras = paras;
    }

    /**
     * Loads the tooltip into the widgets, rebuilding the layout first if needed, and finally syncs
     * the section block's visibility with the loaded show flag.
     */
    @Override
    public void populateBean(AbstractECharts ob) {
        // currentParas records the array the rows were last built from, and paras is the array
        // from the constructor; when they differ, the old content pane is removed and rebuilt so
        // the rows match paras, and the parent's listener setup is run again because the
        // components are new.
        if (!ComparatorUtils.equals(paras, currentParas)) {
            remove(leftcontentPane);
            layoutContentPane();
            parent.initAllListeners();
        }
        ETooltip tooltip = ob.getTooltip();
        isTooltipShow.setSelected(tooltip.isShow());
        List<ETooltipItem> itemList = tooltip.getItemList();
        // Stops at the shorter of the two lists: with 3 stored items and 2 rows only the first 2
        // items are shown, and with 1 item and 3 rows the last 2 rows keep their current state.
        int min = Math.min(itemList.size(), checkBoxes.size());
        for (int i = 0; i < min; i++) {
            checkBoxes.get(i).populate(itemList.get(i));
        }
        if (textFontPane != null) {
            textFontPane.populate(tooltip.getTextStyle());
        }
        if (borderPane != null) {
            borderPane.populate(tooltip);
        }
        if (backgroundPane != null) {
            backgroundPane.populate(tooltip);
        }
        if (isPositionFixed != null) {
            isPositionFixed.setSelectedIndex(tooltip.isFixed() ? 0 : 1);
        }
        // setSelected above does not fire the checkbox's ActionListener, so visibility is synced
        // here explicitly.
        checkBoxUse();
    }

    /**
     * Builds a brand-new item list with exactly one item per row. For example, 5 stored items with
     * 3 rows become 3 items, and no rows gives an empty list.
     */
    @Override
    public void updateBean(AbstractECharts ob) {
        ETooltip tooltip = ob.getTooltip();
        tooltip.setShow(isTooltipShow.isSelected());
        List<ETooltipItem> itemList = new ArrayList<ETooltipItem>();
        for (int i = 0, size = checkBoxes.size(); i < size; i++) {
            ETooltipItem item = new ETooltipItem(true);
            checkBoxes.get(i).update(item);
            itemList.add(item);
        }
        tooltip.setItemList(itemList);

        if (textFontPane != null) {
            tooltip.setTextStyle(textFontPane.updateFRFont());
        }
        if (borderPane != null) {
            borderPane.update(tooltip);
        }
        if (backgroundPane != null) {
            backgroundPane.update(tooltip);
        }
        // Index 0 is the "fixed" button and index 1 is "unfixed", matching the label order in
        // createDisplayPositionPane.
        if (isPositionFixed != null) {
            tooltip.setFixed(isPositionFixed.getSelectedIndex() == 0);
        }
    }

    /**
     * The checkbox listener hides or shows the whole section block whenever the user toggles
     * tooltips.
     */
    @Override
    protected JPanel createContentPane() {
        isTooltipShow = new UICheckBox(Toolkit.i18nText("Fine-Design_Chart_Use_Tooltip"));
        tooltipContentPane = createTooltipPane();
        double[] columnSize = {fillSize};
        double[] rowSize = {preferredSize, preferredSize};
        Component[][] components = new Component[][]{
                new Component[]{isTooltipShow},
                new Component[]{tooltipContentPane}
        };
        isTooltipShow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ETooltipPane.this.checkBoxUse();
            }
        });
        return TableLayoutHelper.createTableLayoutPane(components, rowSize, columnSize);
    }

    /**
     * One preferred-height row is made per entry from components(), so a subclass returning more
     * or fewer rows is laid out without further changes.
     */
    private JPanel createTooltipPane() {
        double[] columnSize = {fillSize, contentWidth};

        Component[][] components = components();
        double[] rowSize = new double[components.length];
        Arrays.fill(rowSize, preferredSize);

        return TableLayoutHelper.createTableLayoutPane(components, rowSize, columnSize);
    }

    protected Component[][] components() {
        return new Component[][]{
                new Component[]{createDetailPane(), null},
                new Component[]{createTextStylePane(), null},
                new Component[]{createBorderPane(), null},
                new Component[]{createBackgroundPane(), null}
        };
    }

    /**
     * Wraps a format row whose checkbox caption is the parameter's name; the popup pane and
     * attribute pane are passed through unchanged.
     */
    public static VanChartFormatPaneWithCheckBox createFormatWithCheck(final HyperLinkPara para, AbstractAttrNoScrollPane attrPane, final JPanel popupPane) {
        return new VanChartFormatPaneWithCheckBox(attrPane, popupPane) {
            protected String getCheckBoxText() {
                return para.getName();
            }
        };
    }

    /**
     * Resets checkBoxes and records paras as currentParas on every call. A null or empty paras
     * gives a plain empty panel with no rows, so populate and update then handle no items.
     * Otherwise only the first row carries the "Text" label and later rows leave the label cell
     * null, so 3 paras produce 3 stacked rows with one label.
     */
    protected JPanel createDetailPane() {
        checkBoxes = new ArrayList<VanChartFormatPaneWithCheckBox>();
        currentParas = paras;
        if (paras == null || paras.length <= 0) {
            return new JPanel();
        }
        int count = paras.length;
        Component[][] components = new Component[count][2];
        HyperLinkPara para = paras[0];
        VanChartFormatPaneWithCheckBox format = createFormatWithCheck(para, parent, this);
        checkBoxes.add(format);
        components[0] = new Component[]{
                new UILabel(Toolkit.i18nText("Fine-Design_Report_Text")), format
        };
        for (int i = 1; i < count; i++) {
            para = paras[i];
            format = createFormatWithCheck(para, parent, this);
            checkBoxes.add(format);
            components[i] = new Component[]{
                    null, format
            };
        }

        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Content"), components);
    }

    protected JPanel createTextStylePane() {
        this.textFontPane = new ChartTextAttrPane();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Widget_Style"), textFontPane);
    }

    protected JPanel createBorderPane() {
        this.borderPane = new VanChartBorderWithRadiusPane();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Border"), borderPane);
    }

    protected JPanel createBackgroundPane() {
        this.backgroundPane = new VanChartBackgroundWithOutImagePane();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Background"), backgroundPane);
    }

    /**
     * Not part of the default components(), so isPositionFixed stays null and position handling is
     * skipped unless a subclass adds this pane. The first row is an empty spacer, and the third
     * row stays as two nulls from the array allocation.
     */
    protected JPanel createDisplayPositionPane() {
        isPositionFixed = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Fixed"), Toolkit.i18nText("FR-Plugin_Design_UnFixed")});
        double[] columnSize = {fillSize, contentWidth};
        double[] rowSize = {preferredSize, preferredSize, preferredSize};
        Component[][] components = new Component[3][2];
        components[0] = new Component[]{null, null};
        components[1] = new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Prompt_Box")), isPositionFixed};
        JPanel contentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(components, rowSize, columnSize);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Form_Tab_Display_Position"), contentPane);
    }

    private void checkBoxUse() {
        tooltipContentPane.setVisible(isTooltipShow.isSelected());
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Tooltip");
    }
}
