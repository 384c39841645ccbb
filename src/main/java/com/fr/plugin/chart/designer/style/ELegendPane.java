/*
 * Legend settings pane for ECharts-style charts. createContentPane builds a visibility checkbox
 * above a stack of expandable sections for legend type, interval configuration, number format,
 * layout, text style and background. populateBean and updateBean then copy each field between
 * those widgets and the chart's ELegend. The legend type selects which of two interval panes a
 * CardLayout shows, and clearing the checkbox hides every section. Subclasses supply only
 * getParentPane, which the section interval pane receives while the content pane is built.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.backgroundpane.ColorBackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.NullBackgroundQuickPane;
import com.fr.design.mainframe.chart.gui.style.ChartTextAttrPane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.attr.ELegend;
import com.fr.plugin.chart.type.Align;
import com.fr.plugin.chart.type.Layout;
import com.fr.plugin.chart.type.LegendType;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.background.VanChartBackgroundPane;
import com.fr.van.chart.designer.component.format.FormatPaneWithOutFont;
import com.fr.van.chart.range.component.GradualIntervalConfigPane;
import com.fr.van.chart.range.component.LegendGradientBar;
import com.fr.van.chart.range.component.SectionIntervalConfigPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class ELegendPane extends ExtendedScrollPane<AbstractECharts> {
    /**
     * Width of the label column in the section interval pane's upper controls.
     */
    private static final int LABEL_WIDTH = 55;
    private UICheckBox visible;
    private JPanel contentPane;
    private UIButtonGroup<LegendType> legendTypeButton;
    private JPanel cardLayoutPane;
    private GradualIntervalConfigPane continuousConfig;
    private SectionIntervalConfigPane piecewiseConfig;
    private FormatPaneWithOutFont formatPane;
    private UIButtonGroup<Layout> layout;
    private UIButtonGroup<Align> horizontalAlign;
    private UIButtonGroup<Align> verticalAlign;
    private ChartTextAttrPane textAttrPane;
    private VanChartBackgroundPane background;

    /**
     * Called while createContentPane builds the interval section, so the parent pane must be
     * available by then.
     */
    protected abstract AbstractAttrNoScrollPane getParentPane();

    @Override
    public void populateBean(AbstractECharts charts) {
        ELegend legend = charts.getELegend();
        // A chart without a legend is shown with a new default ELegend; it is not attached to the
        // chart here, updateBean does that.
        if (legend == null) {
            legend = new ELegend();
        }
        visible.setSelected(legend.isVisible());
        // The type is set before checkType runs at the end, which reads this selection to choose
        // the card.
        this.legendTypeButton.setSelectedItem(legend.getType());
        // The gradual and section configs are populated from the legend's own config objects;
        // updateBean writes back into the same objects.
        this.continuousConfig.populate(legend.getContinuousConfig());
        this.piecewiseConfig.populateBean(legend.getPiecewiseConfig());
        this.formatPane.populateBean(legend.getFormat());
        this.layout.setSelectedItem(legend.getLayout());
        this.horizontalAlign.setSelectedItem(legend.getHorizontalAlign());
        this.verticalAlign.setSelectedItem(legend.getVerticalAlign());
        this.textAttrPane.populate(legend.getTextStyle());
        this.background.populate(legend);
        // Visibility and the shown card are applied directly after loading, so the panes match the
        // loaded legend without relying on the setters above firing the listeners.
        checkVisible();
        checkType();
    }

    @Override
    public void updateBean(AbstractECharts charts) {
        ELegend legend = charts.getELegend();
        // Creating and attaching a legend here means a chart that had none gains one on its first
        // update.
        if (legend == null) {
            legend = new ELegend();
            charts.setELegend(legend);
        }
        legend.setVisible(visible.isSelected());
        legend.setType(legendTypeButton.getSelectedItem());
        // Both interval configs are written into the legend's existing objects whichever type is
        // selected, so edits made under the unselected type are saved too.
        this.continuousConfig.update(legend.getContinuousConfig());
        this.piecewiseConfig.updateBean(legend.getPiecewiseConfig());
        // Format and text style, unlike the interval configs, are replaced with what the panes
        // return.
        legend.setFormat(formatPane.update());
        legend.setLayout(layout.getSelectedItem());
        legend.setHorizontalAlign(horizontalAlign.getSelectedItem());
        legend.setVerticalAlign(verticalAlign.getSelectedItem());
        legend.setTextStyle(textAttrPane.updateFRFont());
        this.background.update(legend);
    }

    private void checkVisible() {
        // Only the sections are hidden; the checkbox sits outside contentPane, so it stays visible
        // to turn them back on.
        contentPane.setVisible(visible.isSelected());
    }

    /**
     * Card names are LegendType string types, the same keys the two interval panes were added
     * under; a selection must exist, since its getStringType is called directly.
     */
    private void checkType() {
        ((CardLayout) cardLayoutPane.getLayout()).show(cardLayoutPane, legendTypeButton.getSelectedItem().getStringType());
    }

    @Override
    protected JPanel createContentPane() {
        // Each row fills only the first column; the second cell is left null.
        this.contentPane = TableLayout4VanChartHelper.createTableLayoutPane(
                new Component[][]{
                        {createTypePane(), null},
                        {createIntervalPane(), null},
                        {createFormatPane(), null},
                        {createLayoutPane(), null},
                        {createTextStylePane(), null},
                        {createBackgroundPane(), null}
                });
        // The checkbox is built after contentPane, which its listener toggles.
        visible = new UICheckBox(Toolkit.i18nText("Fine-Design_Chart_Legend_Visible"));//是否展示图例
        visible.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                checkVisible();
            }
        });
        JPanel panel = new JPanel(new BorderLayout(0, 4));
        panel.add(visible, BorderLayout.NORTH);
        panel.add(contentPane, BorderLayout.CENTER);
        return panel;
    }

    private JPanel createTypePane() {
        // Button labels map in order to GRADUAL and SECTION, so getSelectedItem returns the enum
        // value rather than the text.
        this.legendTypeButton = new UIButtonGroup(new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Legend_Gradual"),
                Toolkit.i18nText("Fine-Design_Chart_Legend_Section")
        },
                new LegendType[]{LegendType.GRADUAL, LegendType.SECTION});
        // Switching type shows the matching interval card at once.
        legendTypeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                checkType();
            }
        });
        return TableLayout4VanChartHelper.createGapTableLayoutPane(
                Toolkit.i18nText("Fine-Design_Chart_Legend_Form"),
                legendTypeButton
        );
    }

    private JPanel createIntervalPane(){
        // The gradual legend bar is shown with dragging turned off.
        continuousConfig = new GradualIntervalConfigPane(){
            @Override
            protected LegendGradientBar createLegendGradientBar() {
                return new LegendGradientBar(){
                    @Override
                    protected boolean supportDrag() {
                        return false;
                    }
                };
            }
        };
        // The parent pane is passed in here, which is why getParentPane must already work during
        // construction.
        piecewiseConfig = new SectionIntervalConfigPane(getParentPane()){
            @Override
            protected JPanel getUpControlPane(Component[][] up) {
                // Upper controls get a label column of LABEL_WIDTH (55) and a field column of 155.
                double[] columnSize = new double[]{LABEL_WIDTH, 155};
                return TableLayout4VanChartHelper.createGapTableLayoutPane(up, getRowSIze(), columnSize);
            }
        };
        // CardLayout alone would size the pane to its largest card; this returns the selected
        // card's preferred size instead, so choosing gradual gives continuousConfig's height even
        // when the section pane is taller.
        cardLayoutPane = new JPanel(new CardLayout()){
            @Override
            public Dimension getPreferredSize() {
                if(legendTypeButton.getSelectedItem() == LegendType.GRADUAL){
                    return continuousConfig.getPreferredSize();
                }
                return piecewiseConfig.getPreferredSize();
            }
        };
        // These card keys must match the strings checkType shows.
        cardLayoutPane.add(continuousConfig, LegendType.GRADUAL.getStringType());
        cardLayoutPane.add(piecewiseConfig, LegendType.SECTION.getStringType());
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(
                Toolkit.i18nText("Fine-Design_Chart_Section_Config"),
                cardLayoutPane);
    }

    private JPanel createFormatPane(){
        formatPane = new FormatPaneWithOutFont();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(
                Toolkit.i18nText("Fine-Design_Chart_Use_Format"),
                formatPane);
    }

    private JPanel createLayoutPane(){
        // Values map in order to the labels, so getSelectedItem yields a Layout that updateBean
        // stores directly.
        layout = new UIButtonGroup(new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Direction_Horizontal"),
                Toolkit.i18nText("Fine-Design_Chart_Direction_Vertical")
        }, new Layout[]{Layout.HORIZONTAL, Layout.VERTICAL});//排布
        // Both alignment groups return Align values, and CENTER appears in each.
        horizontalAlign = new UIButtonGroup(new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Alert_Left"),
                Toolkit.i18nText("FR-Plugin_Design_Center"),
                Toolkit.i18nText("Fine-Design_Chart_Alert_Right")
        }, new Align[]{Align.LEFT, Align.CENTER, Align.RIGHT});// 水平位置
        verticalAlign = new UIButtonGroup(new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Alert_Top"),
                Toolkit.i18nText("FR-Plugin_Design_Center"),
                Toolkit.i18nText("Fine-Design_Chart_Alert_Bottom")
        }, new Align[]{Align.TOP, Align.CENTER, Align.BOTTOM});//垂直位置
        JPanel innerPane = TableLayout4VanChartHelper.createGapTableLayoutPane(
                new Component[][]{
                        {new UILabel(Toolkit.i18nText("Fine-Design_Report_Page_Setup_Orientation")), layout},
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Horizontal_Position")), horizontalAlign},
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Vertical_Position")), verticalAlign}
                }
        );
        return TableLayout4VanChartHelper.createExpandablePaneWithTitleTopGap(
                Toolkit.i18nText("Fine-Design_Basic_Form_Layout"),
                innerPane);
    }

    private JPanel createTextStylePane(){
        this.textAttrPane = new ChartTextAttrPane();
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(
                Toolkit.i18nText("Fine-Design_Chart_Widget_Style"),
                textAttrPane);
    }

    private JPanel createBackgroundPane(){
        // The legend background offers only none and colour fills, with an alpha row and no
        // leading empty row, unlike the chart background panes.
        background = new VanChartBackgroundPane(){
            @Override
            protected void initList() {
                paneList.add(new NullBackgroundQuickPane());
                paneList.add(new ColorBackgroundQuickPane());
            }

            @Override
            protected Component[][] getPaneComponents() {
                return new Component[][]{
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Fill")), typeComboBox},
                        {null, centerPane},
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Alpha")), transparent}
                };
            }
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitleTopGap(
                Toolkit.i18nText("Fine-Design_Chart_Background"),
                background);
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Legend");
    }
}
