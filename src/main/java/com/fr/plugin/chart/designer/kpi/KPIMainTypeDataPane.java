/*
 * Picks the data-source panes for each KPI subtype. The particle counter gets its own table and
 * report panes. Both card subtypes, and any other subtype, use the KPI panes.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.designer.AbstractMainTypeDataPane;
import com.fr.plugin.chart.designer.particlecounter.ParticleCounterReportDataPane;
import com.fr.plugin.chart.designer.particlecounter.ParticleCounterTableDataPane;
import com.fr.plugin.chart.type.SubChartType;

public class KPIMainTypeDataPane extends AbstractMainTypeDataPane {

    public KPIMainTypeDataPane(AttributeChangeListener changeListener) {
        super(changeListener);
    }

    /**
     * KPI_CARD_SHINE, KPI_CARD_ELECTRON and the default all return KPITableDataPane. A new pane is
     * built on every call, and a null subType throws NullPointerException from the switch.
     */
    @Override
    protected AbstractExtendedChartTableDataPane getTableDataSourcePane(SubChartType subType) {
        switch (subType) {
            case KPI_CARD_SHINE:
                return new KPITableDataPane();
            case KPI_CARD_ELECTRON:
                return new KPITableDataPane();
            case PARTICLE_COUNTER_CHART:
                return new ParticleCounterTableDataPane();
            default:
                return new KPITableDataPane();
        }
    }

    /**
     * Same mapping as the table pane: only PARTICLE_COUNTER_CHART gets
     * ParticleCounterReportDataPane.
     */
    @Override
    protected AbstractReportDataContentPane getReportDataSourcePane(SubChartType subType) {
        switch (subType) {
            case KPI_CARD_SHINE:
                return new KPIReportDataPane();
            case KPI_CARD_ELECTRON:
                return new KPIReportDataPane();
            case PARTICLE_COUNTER_CHART:
                return new ParticleCounterReportDataPane();
            default:
                return new KPIReportDataPane();
        }
    }
}
