package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;

/**
 * Legend type, stored as its string in XML. Every type other than GRADUAL is drawn as piecewise.
 */
public enum LegendType {
    /**
     * 渐变
     */
    GRADUAL("gradual"),
    /**
     * 分段
     */
    SECTION("section"),
    ;
    private String stringType;
    private static LegendType[] types;

    public String getStringType() {
        return stringType;
    }

    LegendType(String stringType) {
        this.stringType = stringType;
    }

    /**
     * Unknown or null input falls back to GRADUAL.
     */
    public static LegendType parse(String legendType) {
        // The array is filled on the first parse and reused after that, because values() returns a
        // new array on every call.
        if (types == null) {
            types = LegendType.values();
        }
        // Matching is on the stored string, so changing a type's string would turn saved legends
        // into GRADUAL.
        for (LegendType t : types) {
            if (ComparatorUtils.equals(t.getStringType(), legendType)) {
                return t;
            }
        }
        return GRADUAL;
    }
}
