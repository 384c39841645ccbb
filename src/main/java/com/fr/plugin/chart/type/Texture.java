/*
 * Lists four textures, each with a stored string and a localized label from toString. getTextures
 * caches values() on first call. parse scans it for a matching string and returns LIGHT otherwise,
 * so "green" or null gives LIGHT.
 */
package com.fr.plugin.chart.type;

import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;

public enum  Texture {
    /**
     * 浅色
     */
    LIGHT("light"),
    /**
     * 蓝色
     */
    BLUE("blue"),
    /**
     * 黑色
     */
    BLACK("black"),
    /**
     * 红色
     */
    RED("red");

    private String stringType;
    private static Texture[] textures;
    public String getStringType(){
        return stringType;
    }

    Texture(String stringType){
        this.stringType = stringType;
    }

    /**
     * The cached array is shared by every caller, including parse.
     */
    public static Texture[] getTextures(){
        if(textures == null){
            textures = Texture.values();
        }
        return textures;
    }

    public static Texture parse(String stringType){
        for(Texture p : getTextures()){
            if(ComparatorUtils.equals(p.getStringType(), stringType)){
                return p;
            }
        }
        return LIGHT;
    }
    /**
     * Each constant maps to its own localization key; the trailing return gives the LIGHT label as
     * a default.
     */
    @Override
    public String toString() {
        switch (this){
            case LIGHT: return Inter.getLocText("FR-Plugin_Server_Texture_Light");
            case BLUE: return Inter.getLocText("FR-Plugin_Server_Layer_Blue");
            case BLACK: return Inter.getLocText("Fine-Engine_Chart_Layer_Black");
            case RED: return Inter.getLocText("FR-Plugin_Server_Texture_Red");
        }
        return Inter.getLocText("FR-Plugin_Server_Texture_Light");
    }
}
