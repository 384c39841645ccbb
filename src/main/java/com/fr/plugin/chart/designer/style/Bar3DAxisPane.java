/*
 * Edits the three axes of a Bar3DChart. createContentPane builds one pane per axis and stacks them
 * in a CardLayout, with a button group whose selected label picks the visible card. populateBean
 * and updateBean then copy each axis to and from its pane, so they need createContentPane to have
 * run first. The X and Y panes let the axis type be chosen, while Z uses a plain number axis pane.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.bar3D.Bar3DChart;
import com.fr.plugin.chart.designer.style.axis.AxisPaneWithTypeSelect;
import com.fr.plugin.chart.designer.style.axis.NumberAxisPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Bar3DAxisPane extends ExtendedScrollPane<Bar3DChart> {
    private static final String X = Toolkit.i18nText("Fine-Design_Chart_X_Axis");
    private static final String Y = Toolkit.i18nText("Fine-Design_Chart_Y_Axis");
    private static final String Z = Toolkit.i18nText("FR-Plugin_Design_Z_Axis");
    private AxisPaneWithTypeSelect xAxis;
    private AxisPaneWithTypeSelect yAxis;
    private NumberAxisPane zAxis;

    @Override
    public void populateBean(Bar3DChart bar3DChart) {
        xAxis.populateBean(bar3DChart.getXAxis());
        yAxis.populateBean(bar3DChart.getYAxis());
        zAxis.populateBean(bar3DChart.getZAxis());
    }

    @Override
    public void updateBean(Bar3DChart bar3DChart) {
        // Each axis is set from the value its pane's updateBean returns.
        bar3DChart.setXAxis(xAxis.updateBean());
        bar3DChart.setYAxis(yAxis.updateBean());
        bar3DChart.setZAxis(zAxis.updateBean());
    }

    @Override
    protected JPanel createContentPane() {
        xAxis = new AxisPaneWithTypeSelect();
        yAxis = new AxisPaneWithTypeSelect();
        zAxis = new NumberAxisPane();
        JPanel contentPane = new JPanel(new CardLayout());
        contentPane.add(xAxis, X);
        contentPane.add(yAxis, Y);
        contentPane.add(zAxis, Z);
        // The localized labels serve both as button text and as values, so the selected item is
        // the same string the matching card was added under.
        UIButtonGroup group = new UIButtonGroup(new String[]{X, Y, Z}, new String[]{X, Y, Z});
        group.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
               ((CardLayout)contentPane.getLayout()).show(contentPane, (String) group.getSelectedItem());
            }
        });
        // Starting on the first button keeps the selection in step with the X axis card, which
        // CardLayout shows first because it was added first.
        group.setSelectedIndex(0);
        JPanel wrapPane = new JPanel(new BorderLayout(0, 4));
        wrapPane.add(group, BorderLayout.NORTH);
        wrapPane.add(contentPane, BorderLayout.CENTER);
        return wrapPane;
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Axis");
    }
}
