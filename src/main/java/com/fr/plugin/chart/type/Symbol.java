/*
 * Lists six point marker symbols, each tied to the string stored for it and a localized label
 * given by toString. getTypes caches values() on first call. parse walks that array comparing
 * strings with ComparatorUtils.equals, so "rect" yields RECT and anything unmatched, null
 * included, yields CIRCLE.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;

public enum  Symbol {

    /**
     * 圆
     */
    CIRCLE("circle"),

    /**
     * 矩形
     */
    RECT("rect"),


    /**
     * 三角形
     */
    TRIANGLE("triangle"),

    /**
     * 菱形
     */
    DIAMOND("diamond"),

    /**
     * 标签
     */
    PIN("pin"),

    /**
     * 箭头
     */
    ARROW("arrow");

    private String stringType;
    private static Symbol[] symbols;
    public String getStringType(){
        return stringType;
    }

    Symbol(String stringType){
        this.stringType = stringType;
    }

    /**
     * This one shared array is what parse searches, so it must keep holding all six constants.
     */
    public static Symbol[] getTypes(){
        if(symbols == null){
            symbols = values();
        }
        return symbols;
    }

    public static Symbol parse(String stringType){
        for(Symbol p : getTypes()){
            if(ComparatorUtils.equals(p.getStringType(), stringType)){
                return p;
            }
        }
        return CIRCLE;
    }

    /**
     * Each constant maps to its own label key; the final return is reached only if a constant
     * lacks a case, and then shows the circle label.
     */
    @Override
    public String toString() {
        switch (this){
            case CIRCLE: return Inter.getLocText("FR-Plugin_Server_Circle");
            case RECT: return Inter.getLocText("FR-Plugin_Server_Symbol_Rect");
            case TRIANGLE: return Inter.getLocText("FR-Plugin_Server_Symbol_Triangle");
            case DIAMOND: return Inter.getLocText("FR-Plugin_Server_Symbol_Diamond");
            case PIN: return Inter.getLocText("FR-Plugin_Server_Symbol_Pin");
            case ARROW: return Inter.getLocText("FR-Plugin_Server_Arrow");
        }
        return Inter.getLocText("FR-Plugin_Server_Circle");
    }
}
