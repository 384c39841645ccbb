/*
 * Describes the KPI family's subtypes for the type chooser. The icon paths and tip names list the
 * same three entries in the same order, and getTypeIndex maps a subtype to its position in those
 * arrays.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.plugin.chart.designer.AbstractMainTypePane;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.kpi.KPIElectronChart;
import com.fr.plugin.chart.particlecounter.ParticleCounterChart;
import com.fr.plugin.chart.type.SubChartType;

/**
 * 针对 KPI 图表类型
 */
public class KPIMainTypePane extends AbstractMainTypePane {

    @Override
    protected String[] getTypeIconPath() {
        return new String[] {
                "com/fr/plugin/chart/designer/image/icon/typeIconKPI1.png",
                "com/fr/plugin/chart/designer/image/icon/typeIconKPI2.png",
                "com/fr/plugin/chart/designer/image/icon/typeIconParticleCounter.png"
        };
    }

    @Override
    protected String[] getTypeTipName() {
        return new String[] {
                KPIChart.NAME,
                KPIElectronChart.NAME,
                ParticleCounterChart.NAME
        };
    }

    /**
     * For example, PARTICLE_COUNTER_CHART gives 2, which selects typeIconParticleCounter.png and
     * ParticleCounterChart.NAME. Any subtype outside the three falls back to 0, the KPIChart
     * entry.
     */
    @Override
    protected int getTypeIndex(SubChartType subType) {
        switch (subType) {
            case KPI_CARD_SHINE:
                return 0;
            case KPI_CARD_ELECTRON:
                return 1;
            case PARTICLE_COUNTER_CHART:
                return 2;
            default:
                return 0;
        }
    }
}
