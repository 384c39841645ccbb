/*
 * Second KPI card variant that keeps all KPIChart behaviour, including its options, XML and
 * background, and changes only the type sent to the page, the chart ID, display name and demo
 * image.
 */
package com.fr.plugin.chart.kpi;

import com.fr.general.Inter;
import com.fr.plugin.chart.type.SubChartType;

public class KPIElectronChart extends KPIChart {

    public static final String NAME = Inter.getLocText("FR-Plugin_Server_KPI_Card2");

    @Override
    public String getType() {
        return "kpi2";
    }

    @Override
    protected String getChartID() {
        return SubChartType.KPI_CARD_ELECTRON.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/kpi2.png";
    }
}
