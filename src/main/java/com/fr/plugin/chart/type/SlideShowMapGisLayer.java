/*
 * Lists the two map layer styles, each with the string used to store it and a localized label
 * returned by toString. parse matches the stored string against the cached constants and returns
 * BLACK when none matches, so an absent or misspelled value gives the dark layer.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;

public enum  SlideShowMapGisLayer {
    /**
     * 深色
     */
    BLACK("black"),
    /**
     * 彩色
     */
    SATELLITE("satellite");

    private String stringType;
    private static SlideShowMapGisLayer[] slideShowMapGisLayers;
    public String getStringType(){
        return stringType;
    }

    SlideShowMapGisLayer(String stringType){
        this.stringType = stringType;
    }

    /**
     * The array is filled on the first call and then returned as the same shared instance;
     * changing its entries would change what parse finds.
     */
    public static SlideShowMapGisLayer[] getTypes(){
        if(slideShowMapGisLayers == null){
            slideShowMapGisLayers = SlideShowMapGisLayer.values();
        }
        return slideShowMapGisLayers;
    }

    public static SlideShowMapGisLayer parse(String stringType){
        for(SlideShowMapGisLayer p : getTypes()){
            if(ComparatorUtils.equals(p.getStringType(), stringType)){
                return p;
            }
        }
        return BLACK;
    }
    /**
     * Each layer has its own label key; the final return gives the dark layer label as a default.
     */
    @Override
    public String toString() {
        switch (this){
            case BLACK: return Inter.getLocText("FR-Plugin_Server_Black_Layer");
            case SATELLITE: return Inter.getLocText("FR-Plugin_Server_Satellite_Layer");
        }
        return Inter.getLocText("FR-Plugin_Server_Black_Layer");
    }
}
