/*
 * Edits a KPI chart's graphic: section ranges, the value format and a frame color.
 * createContentPane builds the three sub-panes and assigns the fields, so populateBean and
 * updateBean only work after it has run. populateBean reads from the chart's KPIGraphic, or from a
 * default one if the chart has none. updateBean writes back, attaching a new graphic when needed.
 * Subclasses supply the parent pane given to the section interval editor.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ilable.BoldFontTextLabel;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.kpi.KPIGraphic;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.format.FormatPaneWithOutFont;
import com.fr.van.chart.range.component.SectionIntervalConfigPaneWithOutNum;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public abstract class KPIGraphicPane extends ExtendedScrollPane<KPIChart> {
    private SectionIntervalConfigPaneWithOutNum piecewiseConfig;
    private FormatPaneWithOutFont formatPane;
    private ColorSelectBox themeColor;

    /**
     * Passed to the section interval pane when createIntervalPane builds it. The KPI style pane
     * returns itself here.
     */
    protected abstract AbstractAttrNoScrollPane getParentPane();

    @Override
    public void populateBean(KPIChart chart) {
        KPIGraphic kpiGraphic = chart.getKPIGraphic();
        // A chart without a graphic is shown with default values, but that default object is not
        // attached to the chart. Only updateBean attaches one.
        kpiGraphic = kpiGraphic == null ? new KPIGraphic() : kpiGraphic;

        piecewiseConfig.populateBean(kpiGraphic.getPiecewiseConfig());
        formatPane.populateBean(kpiGraphic.getFormat());
        themeColor.setSelectObject(kpiGraphic.getColor());
    }

    @Override
    public void updateBean(KPIChart chart) {
        KPIGraphic kpiGraphic = chart.getKPIGraphic();
        if (kpiGraphic == null) {
            kpiGraphic = new KPIGraphic();
            chart.setKPIGraphic(kpiGraphic);
        }
        // The piecewise config is edited in place inside the existing graphic, while the format
        // and the color are replaced through setters.
        piecewiseConfig.updateBean(kpiGraphic.getPiecewiseConfig());
        kpiGraphic.setFormat(formatPane.update());
        kpiGraphic.setColor(themeColor.getSelectObject());
    }

    @Override
    protected JPanel createContentPane() {
        // Three rows, each with one expandable pane and an empty second column. Building them also
        // assigns piecewiseConfig, formatPane and themeColor.
        JPanel layoutPane = TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                {createIntervalPane(), null},
                {createFormatPane(), null},
                {createStylePane(), null}
        });
        // Horizontal gap 0, vertical gap 4. The table layout takes the center.
        JPanel contentPane = new JPanel(new BorderLayout(0, 4));
        contentPane.add(layoutPane,BorderLayout.CENTER);
        return contentPane;
    }

    private JPanel createIntervalPane() {
        piecewiseConfig = new SectionIntervalConfigPaneWithOutNum(getParentPane()) {
            @Override
            public String getNameOfSubRange() {
                return Toolkit.i18nText("FR-Plugin_Design_Range_Color");
            }
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Section_Config"),piecewiseConfig);
    }

    private JPanel createFormatPane() {
        formatPane = new FormatPaneWithOutFont() {

            @Override
            protected Component[][] getComponent(JPanel basePane, JPanel fillPane, JPanel formatValuePane) {
                // Removes the value-format pane's border before placing it beside its label. The
                // fill pane sits alone in the second column of the last row.
                formatValuePane.setBorder(BorderFactory.createEmptyBorder());
                return new Component[][]{
                        {null, null},
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Value_Format"), SwingConstants.LEFT), formatValuePane},
                        {null, fillPane}
                };
            }
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Use_Format"),formatPane);
    }

    private JPanel createStylePane() {
        themeColor = new ColorSelectBox(100);
        Component[][] components = {
                {null, null},
                {new BoldFontTextLabel(Toolkit.i18nText("FR-Plugin_Design_Frame_Color")), themeColor}
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Pattern"),components);
    }

    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Graphics");
    }
}
