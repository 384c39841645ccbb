/*
 * Generic chart background pane. createContentPane puts a VanChartBackgroundPane in a CardLayout
 * as the chart-area card and lets subclasses add more cards through addPlotPane. Through
 * addNorthPane it also adds a button group whose selection picks the card. Subclasses shape it by
 * overriding titles, addPlotPane, addNorthPane and createVanChartBackgroundPane; titles must list
 * the same names the cards were added under.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.backgroundpane.ColorBackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.ImageBackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.NullBackgroundQuickPane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.van.chart.designer.component.background.VanChartBackgroundPane;
import com.fr.van.chart.designer.component.background.VanChartGradientPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EBackgroundPane<T extends AbstractECharts> extends ExtendedScrollPane<T>{
    protected static final String AREA = Toolkit.i18nText("Fine-Design_Chart_D_Chart_Area");
    private VanChartBackgroundPane backgroundPane;

    @Override
    public void populateBean(T charts) {
        // backgroundPane is only set once createContentPane runs, so before that populate and
        // update leave the chart untouched.
        if(backgroundPane != null){
            backgroundPane.populate(charts);
        }
    }

    @Override
    public void updateBean(T charts) {
        if(backgroundPane != null){
            backgroundPane.update(charts);
        }
    }

    @Override
    protected JPanel createContentPane() {
        final JPanel cardPane = new JPanel(new CardLayout());
        backgroundPane = createVanChartBackgroundPane();
        cardPane.add(backgroundPane, AREA);
        // Subclass cards are added after the chart-area card, so the area card stays first and is
        // the one CardLayout shows initially.
        addPlotPane(cardPane);
        final JPanel wrapPane = new JPanel(new BorderLayout(0, 4));
        addNorthPane(wrapPane, cardPane);
        wrapPane.add(cardPane, BorderLayout.CENTER);
        wrapPane.setBorder(BorderFactory.createMatteBorder(0, 5, 0, 10, original));

        return wrapPane;
    }

    protected void addNorthPane(JPanel wrapPane, final JPanel cardPane) {
        // titles() gives both the labels and the values, so the selected item is the card name;
        // the names must equal those used in addPlotPane.
        final UIButtonGroup group = new UIButtonGroup(titles(), titles());
        // The right border shrinks by 80 per title: one title leaves 160, two leave 80, three
        // leave 0.
        group.setBorder(BorderFactory.createMatteBorder(0, 1, 0,  240 - titles().length * 80, original));
        group.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                ((CardLayout) cardPane.getLayout()).show(cardPane, (String) group.getSelectedItem());
            }
        });
        group.setSelectedIndex(0);
        wrapPane.add(group, BorderLayout.NORTH);
    }

    protected void addPlotPane(JPanel cardPane) {
        //do nothing

    }

    protected String[] titles(){
        return new String[]{AREA};
    }

    /**
     * Default fill choices, in order: none, colour, gradient and image; the leading empty row pads
     * the top of the grid.
     */
    protected VanChartBackgroundPane createVanChartBackgroundPane(){
        return  new VanChartBackgroundPane() {
            @Override
            protected void initList() {
                paneList.add(new NullBackgroundQuickPane());
                paneList.add(new ColorBackgroundQuickPane());
                paneList.add(new VanChartGradientPane());
                paneList.add(new ImageBackgroundQuickPane(false));
            }

            @Override
            protected Component[][] getPaneComponents() {
                return new Component[][]{
                        {null, null},
                        {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Fill")), typeComboBox},
                        {null, centerPane}
                };
            }
        };
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Background");
    }
}
