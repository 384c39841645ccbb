/*
 * Chooses the style sub-panes by KPI subtype. Card subtypes get a graphic pane plus the KPI
 * background pane. The particle counter gets its own graphics pane plus a background pane with
 * opacity.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.designer.AbstractMainTypeStylePane;
import com.fr.plugin.chart.designer.particlecounter.ParticleCounterGraphicsPane;
import com.fr.plugin.chart.designer.style.BackgroundPaneWithOpacity;
import com.fr.plugin.chart.type.SubChartType;

import java.util.ArrayList;
import java.util.List;

public class KPIMainTypeStylePane extends AbstractMainTypeStylePane {

    public KPIMainTypeStylePane(AttributeChangeListener listener) {
        super(listener);
    }

    /**
     * Both card subtypes and the default share one list builder. Each call builds new pane
     * instances.
     */
    @Override
    protected List<ExtendedScrollPane> initPaneList(SubChartType subType) {
        switch (subType) {
            case KPI_CARD_SHINE:
                return initKPICardPaneList();
            case KPI_CARD_ELECTRON:
                return initKPICardPaneList();
            case PARTICLE_COUNTER_CHART:
                return initParticleCounterPaneList();
            default:
                return initKPICardPaneList();
        }
    }

    private List<ExtendedScrollPane> initKPICardPaneList() {

        List<ExtendedScrollPane> panes = new ArrayList<ExtendedScrollPane>();
        //增加图形
        panes.add(new KPIGraphicPane(){

            // The anonymous graphic pane returns the enclosing style pane, which KPIGraphicPane
            // passes to its section interval editor.
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                return KPIMainTypeStylePane.this;
            }
        });
        //增加背景
        panes.add(new KPIBackgroundPane());

        return panes;
    }

    private List<ExtendedScrollPane> initParticleCounterPaneList() {

        List<ExtendedScrollPane> panes = new ArrayList<ExtendedScrollPane>();
        //增加图形
        panes.add(new ParticleCounterGraphicsPane());
        //增加背景
        panes.add(new BackgroundPaneWithOpacity());

        return panes;
    }
}
