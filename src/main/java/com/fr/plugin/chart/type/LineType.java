/*
 * Gives line thickness constants two numeric forms. The first is a width (0, 1, 2, 4) matched by
 * parse. The second is a style code (0, 1, 2, 5) produced by getLineStyle and read back by
 * parseLineStyle through a static map. Both lookups fall back to LINE_NONE for unmatched numbers.
 */
package com.fr.plugin.chart.type;

import java.util.HashMap;
import java.util.Map;

public enum  LineType {
    /**
     * 线条无
     */
    LINE_NONE(0),
    /**
     * 线条细
     */
    LINE_THIN(1),
    /**
     * 线条中
     */
    LINE_MEDIUM(2),
    /**
     * 线条粗
     */
    LINE_THICK(4);
    private int width;
    private static LineType[] types;
    private static Map<Integer, LineType> map = new HashMap<Integer, LineType>();
    static {
        map.put(0, LINE_NONE);
        map.put(1, LINE_THIN);
        // Code 5 means thick here, though LINE_THICK has width 4, so parse and parseLineStyle
        // differ on 4 and 5.
        map.put(5, LINE_THICK);
        map.put(2, LINE_MEDIUM);
    }
    LineType(int width){
        this.width = width;
    }
    public int getWidth() {
        return width;
    }

    public static LineType parse(int width){
        if(types == null){
            types = LineType.values();
        }
        for(LineType l : types){
            // Exact width match only: parse(3) finds nothing and returns LINE_NONE.
            if(l.getWidth() == width){
                return l;
            }
        }
        return LINE_NONE;
    }

    public int getLineStyle(){
        switch (this){
            case LINE_NONE: return 0;
            case LINE_THIN: return 1;
            case LINE_THICK: return 5;
            case LINE_MEDIUM: return 2;
        }
        // Each constant has a case above, so this default only runs if a constant without a case
        // is added.
        return 0;
    }

    public static LineType parseLineStyle(int lineStyle){
        // A code with no map entry, such as 3, yields null here and is turned into LINE_NONE
        // below.
        LineType lineType = map.get(lineStyle);
        if(lineType == null){
            return LINE_NONE;
        }
        return lineType;
    }
}
