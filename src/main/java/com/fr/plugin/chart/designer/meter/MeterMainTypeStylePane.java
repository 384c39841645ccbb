/*
 * Builds the style panes for meter charts: a graphic pane followed by a background pane with
 * opacity, for every subtype.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.designer.AbstractMainTypeStylePane;
import com.fr.plugin.chart.designer.style.BackgroundPaneWithOpacity;
import com.fr.plugin.chart.type.SubChartType;

import java.util.ArrayList;
import java.util.List;

public class MeterMainTypeStylePane extends AbstractMainTypeStylePane {


    public MeterMainTypeStylePane(AttributeChangeListener listener) {
        super(listener);
    }

    @Override
    protected List<ExtendedScrollPane> initPaneList(SubChartType subChartType) {
        switch (subChartType) {
            case METER_LUMOS:
                return initMeterPaneList();
            default:
                return initMeterPaneList();
        }
    }

    /**
     * A new list and new panes are created on each call, with the graphic pane first and the
     * background pane second.
     */
    private List<ExtendedScrollPane> initMeterPaneList() {
        List<ExtendedScrollPane> paneList = new ArrayList<>();
        // 图形（自定义渐变）
        paneList.add(new MeterGraphicPane(this) {
            // Returns the enclosing style pane as the parent, which the graphic pane casts to
            // AbstractExtendedStylePane when it builds its format check boxes.
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                return MeterMainTypeStylePane.this;
            }
        });

        paneList.add(new BackgroundPaneWithOpacity());
        return paneList;
    }
}
