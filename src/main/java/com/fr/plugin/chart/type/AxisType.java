package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;

/**
 * Axis type, stored as the ECharts axis type string that is also sent in the chart JSON.
 */
public enum AxisType {
    /**
     * 分类轴
     */
    AXIS_CATEGORY("category"),
    /**
     * 值轴
     */
    AXIS_VALUE("value"),
    ;
    private String axisType;
    private static AxisType[] types;

    public String getAxisType() {
        return axisType;
    }

    AxisType(String axisType) {
        this.axisType = axisType;
    }

    /**
     * Unknown or null input falls back to AXIS_CATEGORY.
     */
    public static AxisType parse(String axisType) {
        // The array is filled on the first parse and reused after that, because values() returns a
        // new array on every call.
        if (types == null) {
            types = AxisType.values();
        }
        // Matching is on the stored string, so renaming a constant keeps saved charts readable but
        // changing its string does not.
        for (AxisType t : types) {
            if (ComparatorUtils.equals(t.getAxisType(), axisType)) {
                return t;
            }
        }
        return AXIS_CATEGORY;
    }
}
