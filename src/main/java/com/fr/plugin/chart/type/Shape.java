/*
 * Names the two shape choices by the strings they are stored as, "pillar" and "point", and by a
 * localized label from toString. getTypes caches values() on first call. parse searches that array
 * and falls back to BAR3D.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;

public enum  Shape {

    /**
     * 3D柱状
     */
    BAR3D("pillar"),

    /**
     * 散点
     */
    SCATTER("point");
    private String stringType;
    private static Shape[] shapes;
    public String getStringType(){
        return stringType;
    }

    Shape(String stringType){
        this.stringType = stringType;
    }

    public static Shape[] getTypes(){
        if(shapes == null){
            shapes = Shape.values();
        }
        return shapes;
    }

    public static Shape parse(String stringType){
        for(Shape p : getTypes()){
            if(ComparatorUtils.equals(p.getStringType(), stringType)){
                return p;
            }
        }
        return BAR3D;
    }
    /**
     * Printing a Shape gives its localized label rather than the constant name; the trailing
     * return repeats the Bar3D label as a default.
     */
    @Override
    public String toString() {
        switch (this){
            case BAR3D: return Inter.getLocText("FR-Plugin_Server_Bar3D");
            case SCATTER: return Inter.getLocText("FR-Plugin_Server_Scatter");
        }
        return Inter.getLocText("FR-Plugin_Server_Bar3D");
    }
}
