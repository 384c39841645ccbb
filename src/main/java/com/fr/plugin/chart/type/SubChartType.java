package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;

/**
 * Ids of the plugin sub charts. Each chart returns its own id from getChartID, so the id strings
 * must stay stable.
 */
public enum SubChartType {

    /**
     * 轮播地图
     * Slide show map
     */
    SLIDE_SHOW_MAP("SLIDE_SHOW_MAP"),

    /**
     * ECharts 地球上的多层3D柱状图
     * 3D bar map on globe
     */
    MAP_ECHARTS_BAR_3D_ON_GLOBE ("MAP_ECHARTS_BAR_3D_ON_GLOBE"),

    /**
     * ECharts 地球上的3D散点图
     * 3D scatter map on globe
     */

    MAP_ECHARTS_SCATTER_3D_ON_GLOBE("MAP_ECHARTS_SCATTER_3D_ON_GLOBE"),

    /**
     * ECharts 地球上的3D航线图
     * 3D lines(航线图)
     */

    MAP_ECHARTS_LINES_3D_ON_GLOBE("MAP_ECHARTS_LINES_3D_ON_GLOBE"),

    /**
     * Lumos仪表盘
     * Lumos dashboard
     */
    METER_LUMOS("METER_LUMOS"),

    /**
     * 闪动指标卡
     * KPI card with shine animation
     */
    KPI_CARD_SHINE("KPI_CARD_SHINE"),

    /**
     * 电子指标卡
     * KPI card with electron animation
     */
    KPI_CARD_ELECTRON("KPI_CARD_ELECTRON"),

    /**
     * 粒子计数器
     * particle counter chart
     */
    PARTICLE_COUNTER_CHART("PARTICLE_COUNTER_CHART"),


    /**
     * 目录手风琴
     * catalog gear chart
     */
    CATALOG_GEAR("CATALOG_GEAR"),


    /**
     * 时钟卡
     */
    TIME_CHART_GEAR("TIME_CHART_GEAR"),

    ;
    String id;
    SubChartType(String id){
        this.id = id;
    }

    public String getId() {
        return id;
    }

    private static SubChartType[] types;

    /**
     * Looks up by id, which here equals the constant name.
     */
    public static SubChartType parse(String id){

        if(types == null){
            types = SubChartType.values();
        }

        for (int i = 0; i < types.length; i++) {
            if(ComparatorUtils.equals(types[i].id, id)){
                return types[i];
            }
        }

        // An unknown id falls back to the 3D bar globe map, so a mistyped id shows that chart
        // without raising an error.
        return MAP_ECHARTS_BAR_3D_ON_GLOBE;
    }
}
