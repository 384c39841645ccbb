/*
 * Supplies the style tabs for the time chart type: whatever sub type is requested, the list holds
 * a graphics pane followed by a background pane with opacity, and the change listener is only
 * passed on to the superclass.
 */
package com.fr.plugin.chart.designer.time;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.designer.AbstractMainTypeStylePane;
import com.fr.plugin.chart.designer.style.BackgroundPaneWithOpacity;
import com.fr.plugin.chart.designer.style.GraphicsPane;
import com.fr.plugin.chart.type.SubChartType;

import java.util.ArrayList;
import java.util.List;

public class TimeMainTypeStylePane extends AbstractMainTypeStylePane {
    public TimeMainTypeStylePane(AttributeChangeListener changeListener) {
        super(changeListener);
    }

    @Override
    protected List<ExtendedScrollPane> initPaneList(SubChartType subChartType) {
        switch (subChartType) {
            case TIME_CHART_GEAR:
                return initTimeGearPaneList();
            default:
                return initTimeGearPaneList();
        }
    }


    /**
     * A new list and new panes are built on every call, so two returned lists never share pane
     * instances.
     */
    private List<ExtendedScrollPane> initTimeGearPaneList() {
        List<ExtendedScrollPane> list = new ArrayList<>();
        list.add(new GraphicsPane());
        list.add(new BackgroundPaneWithOpacity());
        return list;
    }
}
