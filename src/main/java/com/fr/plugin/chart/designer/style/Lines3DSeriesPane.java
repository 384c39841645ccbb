/*
 * Builds a series-style editor for a 3D lines-on-globe chart, adding line width and a trail-effect
 * section to the inherited item-style layout. createContentPane puts the inherited rows on top and
 * the effect section below them. The effect section's open/close buttons show or hide the trail
 * settings through checkEffectPane. populateBean and updateBean move every field between the
 * widgets and the chart's Lines3DSeries, then hand the same series to the inherited populate and
 * update for the rows the base class owns.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.general.Inter;
import com.fr.plugin.chart.attr.Lines3DSeries;
import com.fr.plugin.chart.designer.style.auto.AutoCustomColorPane;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberDragPane;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Lines3DSeriesPane extends AbstractItemStylePane<Lines3DOnGlobeChart> {

    private UISpinner lineWidth;
    private UIButtonGroup show;
    private JPanel effectPane;
    private UISpinner period;
    private UISpinner trailWidth;
    private UINumberDragPane trailLength;
    private AutoCustomColorPane trailColor;
    private AutoCustomNumberDragPane trailOpacity;

    /**
     * The local effectPane here is the titled expandable wrapper, not the field; the field is the
     * inner settings block, so hiding it leaves the open/close buttons visible.
     */
    @Override
    protected JPanel createContentPane() {
        JPanel contentPane = super.createContentPane();
        JPanel effectPane = createEffectPane();

        JPanel jPanel = new JPanel(new BorderLayout(0, 6));
        jPanel.add(contentPane, BorderLayout.NORTH);
        jPanel.add(effectPane, BorderLayout.CENTER);
        return jPanel;
    }

    /**
     * Puts the line-width row ahead of the opacity and blend-mode rows supplied by the base class;
     * the width spinner runs 0 to 100 in steps of 1.
     */
    @Override
    protected Component[][] northComponents(Component[] opacity, Component[] blendMode) {
        this.lineWidth = new UISpinner(0, 100, 1);
        return new Component[][]{
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Line_Width")), lineWidth},
                opacity,
                blendMode
        };

    }

    /**
     * Left empty, so nothing is added to the base content pane's center.
     */
    @Override
    protected void addCenterPane(JPanel contentPane) {
    }

    private JPanel createEffectPane() {
        // Index 0 is "open" and index 1 is "close"; populateBean, updateBean and checkEffectPane
        // all rely on this order.
        this.show = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        JPanel showPane = TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{null, null},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Trail_Effect")), this.show}
        });

        JPanel jPanel = new JPanel(new BorderLayout(0, 10));
        jPanel.add(showPane, BorderLayout.NORTH);
        // createEffectContentPane runs before the change listener is attached, so effectPane is
        // already set when checkEffectPane first fires.
        jPanel.add(createEffectContentPane(), BorderLayout.CENTER);
        this.show.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                Lines3DSeriesPane.this.checkEffectPane();
            }
        });
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Inter.getLocText("FR-Plugin_Design_Effect"), jPanel);
    }

    private JPanel createEffectContentPane() {
        // Period and trail width accept 0 up to Integer.MAX_VALUE, while trail length is limited
        // to 0 to 100 by its drag pane.
        this.period = new UISpinner(0, Integer.MAX_VALUE, 1);
        this.trailWidth = new UISpinner(0, Integer.MAX_VALUE, 1);
        this.trailLength = new UINumberDragPane(0, 100);
        JPanel contentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Period")), this.period},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Trail_Width")), this.trailWidth},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Trail_Length")), this.trailLength}
        });

        this.trailColor = new AutoCustomColorPane(Toolkit.i18nText("FR-Plugin_Design_Trail_Color"));
        this.trailOpacity = new AutoCustomNumberDragPane(Toolkit.i18nText("Fine-Design_Chart_Alpha"));
        // Trail spinners sit at the top and the colour and opacity pickers below them, all inside
        // the block that checkEffectPane hides.
        this.effectPane = new JPanel(new BorderLayout(0, 6));
        this.effectPane.add(contentPane, BorderLayout.NORTH);
        JPanel colorPane = new JPanel(new BorderLayout());
        colorPane.add(this.trailColor, BorderLayout.NORTH);
        colorPane.add(this.trailOpacity, BorderLayout.CENTER);
        this.effectPane.add(colorPane, BorderLayout.CENTER);
        return this.effectPane;
    }

    /**
     * Trail settings are visible only while "open" (index 0) is selected.
     */
    private void checkEffectPane() {
        this.effectPane.setVisible(this.show.getSelectedIndex() == 0);
    }

    /**
     * After setting the widgets, checkEffectPane is called directly so the trail settings'
     * visibility always matches the loaded show flag, whether or not setSelectedIndex fired the
     * change listener.
     */
    @Override
    public void populateBean(Lines3DOnGlobeChart chart) {
        Lines3DSeries series = chart.getSeries();
        this.lineWidth.setValue(series.getLineWidth());
        this.show.setSelectedIndex(series.isShow() ? 0 : 1);
        this.period.setValue(series.getPeriod());
        this.trailWidth.setValue(series.getTrailWidth());
        this.trailLength.populateBean(series.getTrailLength());
        this.trailColor.populateBean(series.getTrailColor());
        this.trailOpacity.populateBean(series.getTrailOpacity());
        populate(series);
        checkEffectPane();
    }

    /**
     * Every field is written regardless of the open/close choice, so trail values are kept even
     * while the effect is switched off.
     */
    @Override
    public void updateBean(Lines3DOnGlobeChart chart) {
        Lines3DSeries series = chart.getSeries();
        series.setLineWidth(this.lineWidth.getValue());
        series.setShow(this.show.getSelectedIndex() == 0);
        series.setPeriod(this.period.getValue());
        series.setTrailWidth(this.trailWidth.getValue());
        series.setTrailLength(this.trailLength.updateBean());
        series.setTrailColor(this.trailColor.updateBean());
        series.setTrailOpacity(this.trailOpacity.updateBean());
        update(series);
    }
}
