/*
 * Lets the user choose between a category axis editor and a value axis editor through a combo box,
 * with the chosen editor shown below it as a card. populateBean picks the card from the axis type
 * and fills both editors from the same EAxis. The settings the two editors share therefore already
 * hold the axis values, whichever card the user switches to. updateBean takes its result from the
 * combo box pane, not from either editor directly.
 */
package com.fr.plugin.chart.designer.style.axis;

import com.fr.design.beans.BasicBeanPane;
import com.fr.design.beans.FurtherBasicBeanPane;
import com.fr.design.gui.frpane.UIComboBoxPane;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.EAxis;
import com.fr.plugin.chart.type.AxisType;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class AxisPaneWithTypeSelect extends BasicBeanPane<EAxis> {
    private UIComboBoxPane<EAxis> axisTypePane;
    private StringAxisPane stringAxisPane;
    private NumberAxisPane numberAxisPane;

    public AxisPaneWithTypeSelect() {
        initComponents();
    }

    @Override
    protected String title4PopupWindow() {
        return null;
    }

    private void initComponents() {
        stringAxisPane = new StringAxisPane();
        numberAxisPane = new NumberAxisPane();
        // The anonymous subclass reuses the inherited combo box jcb and card container cardPane,
        // and places the type selector above the cards.
        axisTypePane = new UIComboBoxPane<EAxis>() {
            @Override
            protected String title4PopupWindow() {
                return null;
            }

            @Override
            protected void initLayout() {
                // The vertical gap of 6 separates the type selector from the cards below it.
                this.setLayout(new BorderLayout(0, 6));
                JPanel selectTypePane = TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("Fine-Design_Chart_Type"), jcb);
                selectTypePane.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
                this.add(selectTypePane, BorderLayout.NORTH);
                this.add(cardPane, BorderLayout.CENTER);
            }

            @Override
            protected List<FurtherBasicBeanPane<? extends EAxis>> initPaneList() {
                // The order here fixes the card indexes: 0 is the StringAxisPane and 1 the
                // NumberAxisPane, and the index chosen in populateBean relies on that.
                List<FurtherBasicBeanPane<? extends EAxis>> paneList = new ArrayList<FurtherBasicBeanPane<? extends EAxis>>();
                paneList.add(stringAxisPane);
                paneList.add(numberAxisPane);
                return paneList;
            }
        };
        add(axisTypePane);
    }

    @Override
    public void populateBean(EAxis ob) {
        // Any axis type other than AXIS_CATEGORY selects the value card, and ob must not be null.
        this.axisTypePane.setSelectedIndex(ob.getAxisType() == AxisType.AXIS_CATEGORY ? 0 : 1);
        stringAxisPane.populateBean(ob);
        numberAxisPane.populateBean(ob);
    }

    @Override
    public EAxis updateBean() {
        return axisTypePane.updateBean();
    }
}
