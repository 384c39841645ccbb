/*
 * Maps alignment strings to constants. parse compares each constant's string with the input and
 * returns LEFT when nothing matches, so null or an unknown word gives LEFT.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;

public enum Align {
    /**
     * 左对齐
     */
    LEFT("left"),
    /**
     * 居中
     */
    CENTER("center"),
    /**
     * 右对齐
     */
    RIGHT("right"),
    /**
     * 顶部对齐
     */
    TOP("top"),
    /**
     * 底部对齐
     */
    BOTTOM("bottom");
    private String string;
    private static Align[] types;

    public String getString() {
        return string;
    }

    Align(String string) {
        this.string = string;
    }

    public static Align parse(String align) {
        // The values array is built on the first parse call and reused afterwards.
        if (types == null) {
            types = values();
        }
        for (Align al : types) {
            if (ComparatorUtils.equals(al.getString(), align)) {
                return al;
            }
        }
        return LEFT;
    }
}
