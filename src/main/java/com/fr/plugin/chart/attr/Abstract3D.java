/*
 * Holds the 3D view and lighting settings shared by 3D charts: camera distance, auto-rotation and
 * its direction, light color, intensity, two light angles and shadow. Subclasses call readAttr and
 * writeAttr to move these values to and from XML attributes with the same names and defaults. They
 * call createViewControl, createLight and addEnvironment to build the JSON that configures the 3D
 * view. equals and clone cover all eight settings.
 */
package com.fr.plugin.chart.attr;

import com.fr.base.background.ColorBackground;
import com.fr.base.background.GradientBackground;
import com.fr.base.background.ImageBackground;
import com.fr.general.Background;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.FCloneable;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.io.Serializable;

/**
 * 图形属性表中的三维图形属性
 */
public abstract class Abstract3D implements FCloneable, Serializable {
    /**
     * Camera distance, sent as "distance" in the view control JSON; 200 is also the value readAttr
     * uses when the attribute is missing.
     */
    private double distance = 200;
    /**
     * 是否自动旋转
     */
    private boolean rotate = true;
    /**
     * 旋转方向
     */
    private boolean cw = true;
    /**
     * 光照颜色
     */
    private Color color = new Color(255, 255, 255);
    /**
     * 光照强度
     */
    private double intensity = 1;
    /**
     * 光照水平角度
     */
    private double lightAlpha = 30;
    /**
     * 光照竖直角度
     */
    private double lightBeta = 30;
    /**
     * 是否显示阴影
     */
    private boolean shadow = true;

    public Abstract3D() {

    }

    /**
     * 返回距离
     *
     * @return 距离
     */
    public double getDistance() {
        return distance;
    }

    /**
     * 设置距离
     *
     * @param distance 距离
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * 返回是否旋转
     *
     * @return 是否旋转
     */
    public boolean isRotate() {
        return rotate;
    }

    /**
     * 设置是否自动旋转
     *
     * @param rotate 是否旋转
     */
    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    /**
     * 返回是否是顺时针转动
     *
     * @return 是否顺时针转动
     */
    public boolean isCw() {
        return cw;
    }

    /**
     * 设置是否是顺时针转动
     *
     * @param cw 是否顺时针转动
     */
    public void setCw(boolean cw) {
        this.cw = cw;
    }

    /**
     * 获得颜色
     */
    public Color getColor() {
        return color;
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * 获得强度
     */
    public double getIntensity() {
        return intensity;
    }

    /**
     * 设置强度
     *
     * @param intensity 强度
     */
    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    /**
     * 获得alpha值
     */
    public double getLightAlpha() {
        return lightAlpha;
    }

    /**
     * 设置alpha值
     *
     * @param lightAlpha alpha值
     */
    public void setLightAlpha(double lightAlpha) {
        this.lightAlpha = lightAlpha;
    }

    /**
     * 获得光照beta值
     */
    public double getLightBeta() {
        return lightBeta;
    }

    /**
     * 设置光照beta值
     *
     * @param lightBeta 光照beta值
     */
    public void setLightBeta(double lightBeta) {
        this.lightBeta = lightBeta;
    }

    /**
     * 判断是否显示阴影 是--true 否--false
     *
     * @return 是否显示阴影
     */
    public boolean isShadow() {
        return shadow;
    }

    /**
     * 设置是否显示阴影
     *
     * @param shadow 是否显示阴影
     */
    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    /**
     * 读取标签
     *
     * @param reader 读取流
     */
    protected void readAttr(XMLableReader reader) {
        //距离
        this.setDistance(reader.getAttrAsDouble("distance", 200));
        //是否旋转
        this.setRotate(reader.getAttrAsBoolean("rotate", true));
        //沿哪个方向旋转
        this.setCw(reader.getAttrAsBoolean("cw", true));
        //颜色
        this.setColor(reader.getAttrAsColor("color", new Color(255, 255, 255)));
        //光照强度

        this.setIntensity(reader.getAttrAsDouble("intensity", 1));
        // Both light angles fall back to 30, the same as the field defaults, so a missing
        // attribute gives the same state as a fresh object.
        this.setLightAlpha(reader.getAttrAsDouble("lightAlpha", 30));
        this.setLightBeta(reader.getAttrAsDouble("lightBeta", 30));
        //是否显示阴影
        this.setShadow(reader.getAttrAsBoolean("shadow", true));
    }

    /**
     * 将属性写入流中
     *
     * @param writer 输出流
     */
    protected void writeAttr(XMLPrintWriter writer) {
        // Writes every setting as an attribute under the names readAttr reads. The color is
        // written as its integer RGB value, so color must be non-null when this runs.
        writer.attr("distance", this.getDistance()).
                attr("rotate", this.isRotate()).
                attr("cw", this.isCw()).
                attr("color", this.getColor().getRGB()).
                attr("intensity", this.getIntensity()).
                attr("lightAlpha", this.getLightAlpha()).
                attr("lightBeta", this.getLightBeta()).
                attr("shadow", this.isShadow());

    }

    /**
     * 判断两个属性是否相同
     *
     * @param o 物件
     * @return 相同返回true
     */
    public boolean equals(Object o) {
        // Two objects are equal only if all eight settings match, checked through ComparatorUtils.
        // A subclass object can equal a different subclass object with the same values.
        return o instanceof Abstract3D
                && ComparatorUtils.equals(this.getDistance(), ((Abstract3D) o).getDistance())
                && ComparatorUtils.equals(this.isRotate(), ((Abstract3D) o).isRotate())
                && ComparatorUtils.equals(this.isCw(), ((Abstract3D) o).isCw())
                && ComparatorUtils.equals(this.getColor(), ((Abstract3D) o).getColor())
                && ComparatorUtils.equals(this.getIntensity(), ((Abstract3D) o).getIntensity())
                && ComparatorUtils.equals(this.getLightAlpha(), ((Abstract3D) o).getLightAlpha())
                && ComparatorUtils.equals(this.getLightBeta(), ((Abstract3D) o).getLightBeta())
                && ComparatorUtils.equals(this.isShadow(), ((Abstract3D) o).isShadow());
    }

    /**
     * Puts an "environment" entry chosen by background type. Null gives false, a color background
     * gives a color string, a gradient gives the gradient JSON, and an image background gives the
     * image JSON built with the repository. Any other type leaves "environment" unset.
     */
    protected void addEnvironment(JSONObject plotCfg, Background background, Repository repository) throws JSONException {
        if (background == null) {
            plotCfg.put("environment", false);
        } else if (ComparatorUtils.equals(background.getBackgroundType(), "ColorBackground")) {
            plotCfg.put("environment", ToJSONUtils.getStringColor(((ColorBackground) background).getColor()));
        } else if (ComparatorUtils.equals(background.getBackgroundType(), "GradientBackground")) {
            plotCfg.put("environment", BigScreenJSONHelper.getGradientBackgroundJSON((GradientBackground) background));
        } else if (ComparatorUtils.equals(background.getBackgroundType(), "ImageBackground")) {
            plotCfg.put("environment", ToJSONUtils.getImageBackground((ImageBackground) background, repository));
        }
    }

    /**
     * Maps the boolean cw to a direction string; for example, cw false yields
     * "autoRotateDirection": "ccw".
     */
    protected JSONObject createViewControl() throws JSONException {
        return ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("distance", getDistance())
                .put("autoRotate", isRotate())
                .put("autoRotateDirection", isCw() ? "cw" : "ccw");
    }

    /**
     * Nests the light settings under "main", turning the color into a string and sending
     * lightAlpha and lightBeta as "alpha" and "beta".
     */
    protected JSONObject createLight() throws JSONException {
        return ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("main", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                        .put("color", ToJSONUtils.getStringColor(getColor()))
                        .put("intensity", getIntensity())
                        .put("shadow", isShadow())
                        .put("alpha", getLightAlpha())
                        .put("beta", getLightBeta())
                );

    }

    /**
     * super.clone() already copies the fields; the setter calls below assign the same values
     * again. The Color instance stays shared, which is harmless because java.awt.Color cannot be
     * changed.
     */
    public Abstract3D clone() throws CloneNotSupportedException {
        Abstract3D abstract3D = (Abstract3D) super.clone();
        abstract3D.setDistance(getDistance());
        abstract3D.setRotate(isRotate());
        abstract3D.setCw(isCw());
        abstract3D.setColor(getColor());
        abstract3D.setIntensity(getIntensity());
        abstract3D.setLightAlpha(getLightAlpha());
        abstract3D.setLightBeta(getLightBeta());
        abstract3D.setShadow(isShadow());
        return abstract3D;
    }


}
