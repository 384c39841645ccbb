/*
 * Pairs each clock precision with a time pattern and a localized label. The pattern string also
 * serves as the stored value. parse matches it against the cached constants, so "HH:mm:ss" gives
 * SECOND and any other text gives MINUTE.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;

public enum  TimeUnit {
    /**
     * 分钟
     */
    MINUTE("HH:mm"),
    /**
     * 秒
     */
    SECOND("HH:mm:ss");

    private String stringType;
    private static TimeUnit[] timeUnit;
    public String getStringType(){
        return stringType;
    }

    TimeUnit(String stringType){
        this.stringType = stringType;
    }

    public static TimeUnit[] getTypes(){
        if(timeUnit == null){
            timeUnit = TimeUnit.values();
        }
        return timeUnit;
    }

    public static TimeUnit parse(String stringType){
        for(TimeUnit p : getTypes()){
            if(ComparatorUtils.equals(p.getStringType(), stringType)){
                return p;
            }
        }
        return MINUTE;
    }
    /**
     * toString gives the localized display label, which is separate from the pattern that
     * getStringType returns.
     */
    @Override
    public String toString() {
        switch (this){
            case MINUTE: return Inter.getLocText("FR-Plugin_Server_Minute");
            case SECOND: return Inter.getLocText("FR-Plugin_Server_Second");
        }
        return Inter.getLocText("FR-Plugin_Server_Minute");
    }
}
