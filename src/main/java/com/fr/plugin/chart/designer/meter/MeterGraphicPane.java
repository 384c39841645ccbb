/*
 * Edits the graphic settings of a meter chart. It builds a column of format check boxes, one for
 * each entry of the meter hyperlink parameter set, and a range-colour gradual config pane.
 * createContentPane must run before populateBean or updateBean, because it creates both the check
 * box list and the gradual pane. populateBean copies the chart's tooltip items into the check
 * boxes by position. updateBean rebuilds the item list and the gradual config from the widgets.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.ETooltipItem;
import com.fr.plugin.chart.designer.style.ETooltipPane;
import com.fr.plugin.chart.designer.style.auto.AutoCustomGradualConfigPane;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.meter.MeterGraphic;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.format.VanChartFormatPaneWithCheckBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class MeterGraphicPane extends ExtendedScrollPane<MeterChart> {

    /**
     * Holds one format pane per entry of HyperlinkParaFactory.METER_LUMOS, in that order, so index
     * i matches item i of the meter graphic's item list.
     */
    private List<VanChartFormatPaneWithCheckBox> checkBoxes;
    private AutoCustomGradualConfigPane acGradualConfigPane;
    /**
     * createDetailPane replaces this with the cast result of getParentPane(), so that value is
     * what the format panes receive.
     */
    private AbstractExtendedStylePane parent;

    /**
     * 弹出窗口标题
     */
    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Graphics");
    }


    /**
     * Supplies the style pane handed to each format pane; it must be an AbstractExtendedStylePane
     * or the cast in createDetailPane fails.
     */
    protected abstract AbstractAttrNoScrollPane getParentPane();

    public MeterGraphicPane(AbstractExtendedStylePane parent) {
        this.parent = parent;
    }


    @Override
    public void populateBean(MeterChart chart) {
        MeterGraphic meterGraphic = chart.getMeterGraphic();
        List<ETooltipItem> itemList = meterGraphic.getItemList();

        // Only positions present in both lists are copied: with 2 stored items and 3 check boxes,
        // the third box keeps whatever state it already had.
        int min = Math.min(itemList.size(), checkBoxes.size());
        for (int i = 0; i < min; ++i) {
            checkBoxes.get(i).populate(itemList.get(i));
        }

        acGradualConfigPane.populateBean(meterGraphic.getACGradualConfig());

    }

    @Override
    public void updateBean(MeterChart chart) {
        MeterGraphic meterGraphic = chart.getMeterGraphic();
        // A fresh list is built, so its length always equals the check box count and any extra
        // stored items are dropped.
        List<ETooltipItem> itemList = new ArrayList<>();
        int size = checkBoxes.size();
        for (int i = 0; i < size; ++i) {
            ETooltipItem eTooltipItem = new ETooltipItem(true);
            checkBoxes.get(i).update(eTooltipItem);
            itemList.add(eTooltipItem);
        }
        meterGraphic.setItemList(itemList);
        meterGraphic.setACGradualConfig(acGradualConfigPane.updateBean());
    }

    @Override
    protected JPanel createContentPane() {
        JPanel detailPane = createDetailPane();
        JPanel gradualPane = createGradualPane();
        // Lays out two rows, each with an empty second column: contents on top, range colours
        // below.
        JPanel panel = TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                {detailPane, null},
                {gradualPane, null}
        });
        JPanel contentPane = new JPanel(new BorderLayout(0, 4));
        contentPane.add(panel, BorderLayout.CENTER);
        return contentPane;
    }

    private JPanel createDetailPane() {
        checkBoxes = new ArrayList<>();
        HyperLinkPara[] hyperlinkParas = HyperlinkParaFactory.METER_LUMOS;
        int length = hyperlinkParas.length;
        parent = (AbstractExtendedStylePane) getParentPane();
        Component[][] components = new Component[length][2];
        // The first row is built outside the loop because only it carries the text label; this
        // assumes METER_LUMOS has at least one entry.
        VanChartFormatPaneWithCheckBox formatPaneWithCheckBox = ETooltipPane.createFormatWithCheck(hyperlinkParas[0], parent, this);
        checkBoxes.add(formatPaneWithCheckBox);
        components[0] = new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Report_Text")), formatPaneWithCheckBox};
        for (int i = 1; i < length; i++) {
            formatPaneWithCheckBox = ETooltipPane.createFormatWithCheck(hyperlinkParas[i], parent, this);
            checkBoxes.add(formatPaneWithCheckBox);
            components[i] = new Component[]{null, formatPaneWithCheckBox};
        }
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Content"), components);
    }

    private JPanel createGradualPane() {
        acGradualConfigPane = new AutoCustomGradualConfigPane(Toolkit.i18nText("FR-Plugin_Design_Range_Color"));
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Section_Config"),
                acGradualConfigPane);
    }

}
