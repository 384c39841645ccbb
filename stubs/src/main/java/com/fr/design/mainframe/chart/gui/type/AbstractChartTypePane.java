// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.type;

import com.fr.chart.chartattr.Chart;
import com.fr.design.beans.BasicBeanPane;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The chart type tab: a row of sub-type icons, in the order of the chart types registered under
 * the pane's plot ID. A click presses one icon and tells the type listener, which then calls
 * updateBean.
 */
public abstract class AbstractChartTypePane extends BasicBeanPane<Chart> {
    protected List<ChartImagePane> typeDemo = new ArrayList<ChartImagePane>();
    private String plotID;
    private AttributeChangeListener typeListener;

    public AbstractChartTypePane() {
        setLayout(new BorderLayout());
        String[] iconPaths = getTypeIconPath();
        String[] tipNames = getTypeTipName();
        JPanel typePane = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
        for (int i = 0; i < iconPaths.length; i++) {
            ChartImagePane demo = new ChartImagePane(iconPaths[i], i < tipNames.length ? tipNames[i] : null);
            final int index = i;
            demo.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    press(index);
                }
            });
            typeDemo.add(demo);
            typePane.add(demo);
        }
        add(TableLayout4VanChartHelper.createTableLayoutPane(getPaneComponents(typePane)), BorderLayout.NORTH);
    }

    protected abstract String[] getTypeIconPath();

    protected abstract String[] getTypeTipName();

    protected Component[][] getPaneComponents(JPanel typePane) {
        return new Component[][]{{typePane}};
    }

    public abstract Chart getDefaultChart();

    /**
     * Presses the icon at the index, as a click does, and tells the type listener.
     */
    public void press(int index) {
        for (int i = 0; i < typeDemo.size(); i++) {
            typeDemo.get(i).isPressing = i == index;
        }
        checkDemosBackground();
        if (typeListener != null) {
            typeListener.attributeChange();
        }
    }

    public void checkDemosBackground() {
        for (ChartImagePane demo : typeDemo) {
            demo.repaint();
        }
    }

    public String getPlotID() {
        return plotID;
    }

    /**
     * Sets the plot ID the pane's chart types are registered under.
     */
    public void setPlotID(String plotID) {
        this.plotID = plotID;
    }

    public void setTypeListener(AttributeChangeListener typeListener) {
        this.typeListener = typeListener;
    }
}
