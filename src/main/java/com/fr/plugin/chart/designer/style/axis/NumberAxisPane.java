/*
 * Value axis editor that reuses every section of StringAxisPane and adds a min, max and split
 * number section between the label and line sections. StringAxisPane's constructor calls
 * components(), so the extra controls are built while the superclass constructor runs, before this
 * class's own constructor body.
 */
package com.fr.plugin.chart.designer.style.axis;

import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.EAxis;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberPane;
import com.fr.plugin.chart.type.AxisType;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class NumberAxisPane extends StringAxisPane {
    /**
     * These three fields are assigned during the superclass constructor. Initializers such as =
     * null would reset them after it, and populateBean and updateBean would then throw a
     * NullPointerException.
     */
    private AutoCustomNumberPane min;
    private AutoCustomNumberPane max;
    private AutoCustomNumberPane split;


    @Override
    protected Component[][] components() {

        return new Component[][]{
                {createTitlePane(), null},
                {createLabelPane(), null},
                {createMinMaxPane(), null},
                {createLinePane(), null},
                {createFormatPane(), null},

        };
    }


    private JPanel createMinMaxPane() {
        this.min = new AutoCustomNumberPane(Toolkit.i18nText("Fine-Design_Chart_Min_Value"));
        this.max = new AutoCustomNumberPane(Toolkit.i18nText("Fine-Design_Chart_Max_Value"));
        this.split = new AutoCustomNumberPane(Toolkit.i18nText("FR-Plugin_Design_Split_Number"));
        JPanel minMaxPane = new JPanel(new BorderLayout());
        minMaxPane.add(min, BorderLayout.NORTH);
        minMaxPane.add(max, BorderLayout.CENTER);
        minMaxPane.add(split, BorderLayout.SOUTH);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Value_Definition"), minMaxPane);
    }


    @Override
    public void populateBean(EAxis ob) {
        super.populateBean(ob);
        min.populateBean(ob.getMin());
        max.populateBean(ob.getMax());
        split.populateBean(ob.getSplitNumber());
    }

    @Override
    public EAxis updateBean() {
        // The superclass returns a new axis typed AXIS_CATEGORY, so the type must be overwritten
        // here after that call, and the min, max and split values are then added to the same
        // object.
        EAxis eAxis = super.updateBean();
        eAxis.setAxisType(AxisType.AXIS_VALUE);
        eAxis.setMin(min.updateBean());
        eAxis.setMax(max.updateBean());
        eAxis.setSplitNumber(split.updateBean());
        return eAxis;
    }

    @Override
    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Value_Axis");
    }


}
