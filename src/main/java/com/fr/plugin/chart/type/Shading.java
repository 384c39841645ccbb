/*
 * Names two shading modes by string. parse caches values() on its first call and returns the mode
 * whose string equals the input, or REALISTIC for null or unknown text.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;

public enum  Shading {

    /**
     * 真实感
     */
    REALISTIC("realistic"),

    /**
     * Lambert
     */
    LAMBERT("lambert");

    private String stringType;

    private static Shading[] shadings;

    public String getStringType(){
        return stringType;
    }

    Shading(String stringType){
        this.stringType = stringType;
    }
    public static Shading parse(String stringType){
        if(shadings == null){
            shadings = Shading.values();
        }
        for(Shading p : shadings){
            if(ComparatorUtils.equals(p.getStringType(), stringType)){
                return p;
            }
        }
        return REALISTIC;
    }
}
