/*
 * Registers the KPI main chart type with three sub charts, the two KPI cards and the particle
 * counter chart, each wrapped in a KPIMainTypeChart, and supplies the type's localised name.
 */
package com.fr.plugin.chart.kpi;

import com.fr.general.Inter;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.AbstractMainTypeChartProvider;
import com.fr.plugin.chart.particlecounter.ParticleCounterChart;

public class KPIMainType extends AbstractMainTypeChartProvider {
    @Override
    public AbstractMainTypeChart[] getChartTypes() {
        // The same static array is returned on every call, so changes to it are seen by all
        // callers.
        return KPI_MAIN_TYPE_CHART;
    }

    private static final AbstractMainTypeChart[] KPI_MAIN_TYPE_CHART = new AbstractMainTypeChart[]{
            new KPIMainTypeChart(new KPIChart()),
            new KPIMainTypeChart(new KPIElectronChart()),
            new KPIMainTypeChart(new ParticleCounterChart())
    };

    @Override
    public String getChartName() {
        return Inter.getLocText("FR-Plugin_Server_KPI_Main_Type");
    }
}
