/*
 * Lists the vertical and horizontal layouts with their strings. parse looks a layout up by string
 * and falls back to VERTICAL for any unmatched input, so "grid" or null yields VERTICAL.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;

public enum  Layout {
    /**
     * 纵向
     */
    VERTICAL("vertical"),
    /**
     * 横向
     */
    HORIZONTAL("horizontal"),
    ;
    private String stringType;
    private static Layout[] types;
    public String getStringType(){
        return stringType;
    }
    Layout(String stringType){
        this.stringType = stringType;
    }

    public static Layout parse(String layout){
        if(types == null){
            types = Layout.values();
        }
        for(Layout l : types){
            if(ComparatorUtils.equals(l.getStringType(),layout)){
                return l;
            }
        }
        return VERTICAL;
    }
}
