/*
 * Holds the slide-show map display settings: the GIS layer style, the initial and play zoom
 * levels, the view center and the interval between slides. writeXML emits a SlideShowMapType
 * element with a SlideShowMapTypeAttr child and a ViewCenter child, and readXML reads those same
 * two children back. addJSON exports the style, both zoom levels and the interval multiplied by
 * 1000, e.g. the default 8.0 becomes 8000.0.
 */
package com.fr.plugin.chart.globe.slideshowmap;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.base.ViewCenter;
import com.fr.plugin.chart.type.SlideShowMapGisLayer;
import com.fr.plugin.chart.type.ZoomLevel;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

public class SlideShowMapType implements XMLable {
    /**
     * The outer element name: writeXML opens it and SlideShowMapChart.readXML matches it to build
     * this object.
     */
    public static final String XML = "SlideShowMapType";

    /**
     * Default layer style, used until readXML or a setter replaces it.
     */
    private SlideShowMapGisLayer slideShowMapGisLayer = SlideShowMapGisLayer.BLACK;

    // 初始缩放级别
    private ZoomLevel zoomLevelInit = ZoomLevel.ELEVEN;

    // 轮播中的缩放级别
    private ZoomLevel zoomLevelPlay = ZoomLevel.ELEVEN;

    // 视角中心
    private ViewCenter viewCenter = new ViewCenter();

    // 轮播间隔
    private double intervalTime = 8.0D;


    public SlideShowMapGisLayer getSlideShowMapGisLayer() {
        return slideShowMapGisLayer;
    }

    public void setSlideShowMapGisLayer(SlideShowMapGisLayer slideShowMapGisLayer) {
        this.slideShowMapGisLayer = slideShowMapGisLayer;
    }

    public ZoomLevel getZoomLevelInit() {
        return zoomLevelInit;
    }

    public void setZoomLevelInit(ZoomLevel zoomLevelInit) {
        this.zoomLevelInit = zoomLevelInit;
    }

    public ViewCenter getViewCenter() {
        return viewCenter;
    }

    public void setViewCenter(ViewCenter viewCenter) {
        this.viewCenter = viewCenter;
    }

    public ZoomLevel getZoomLevelPlay() {
        return zoomLevelPlay;
    }

    public void setZoomLevelPlay(ZoomLevel zoomLevelPlay) {
        this.zoomLevelPlay = zoomLevelPlay;
    }

    public double getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(double intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * 是否相等
     *
     * @param o 被比较的对象
     * @return 是否相等
     */
    @Override
    public boolean equals(Object o) {
        // The interval is boxed with Double.valueOf so AssistUtils.equals compares the two doubles
        // as objects.
        return o instanceof SlideShowMapType &&
                AssistUtils.equals(((SlideShowMapType) o).getSlideShowMapGisLayer(), getSlideShowMapGisLayer()) &&
                AssistUtils.equals(((SlideShowMapType) o).getZoomLevelInit(), getZoomLevelInit()) &&
                AssistUtils.equals(((SlideShowMapType) o).getViewCenter(), getViewCenter()) &&
                AssistUtils.equals(((SlideShowMapType) o).getZoomLevelPlay(), getZoomLevelPlay()) &&
                AssistUtils.equals(Double.valueOf(((SlideShowMapType) o).getIntervalTime()), Double.valueOf(getIntervalTime()));
    }

    /**
     * 返回对象的哈希值
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        return AssistUtils.hashCode(getSlideShowMapGisLayer(), getZoomLevelInit(),
                getViewCenter(), getZoomLevelPlay(), getIntervalTime());
    }

    /**
     * 克隆
     *
     * @return 复制后的对象
     * @throws CloneNotSupportedException 不支持克隆
     */
    @Override
    public SlideShowMapType clone() throws CloneNotSupportedException {
        // Only the view center is cloned. The zoom levels are enum constants and the interval is a
        // primitive, so reassigning them is enough.
        SlideShowMapType slideShowMapType = (SlideShowMapType) super.clone();
        slideShowMapType.setSlideShowMapGisLayer(this.getSlideShowMapGisLayer());
        slideShowMapType.setZoomLevelInit(this.getZoomLevelInit());
        slideShowMapType.setViewCenter((ViewCenter) this.getViewCenter().clone());
        slideShowMapType.setZoomLevelPlay(this.getZoomLevelPlay());
        slideShowMapType.setIntervalTime(this.getIntervalTime());
        return slideShowMapType;
    }

    /**
     * 读取string对应的配置属性
     *
     * @param reader 读取流
     */
    @Override
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            // writeXML stores the zoom levels as ordinal() values, and here the ints go to
            // ZoomLevel.parseInt. When an attribute is missing the fallbacks differ: 0 for
            // initZoom, 11 for playZoom, 8.0 for interval and an empty string for style.
            if (ComparatorUtils.equals(tagName, "SlideShowMapTypeAttr")) {
                this.setSlideShowMapGisLayer(SlideShowMapGisLayer.parse(reader.getAttrAsString("style", "")));
                this.setZoomLevelInit(ZoomLevel.parseInt(reader.getAttrAsInt("initZoom", 0)));
                this.setZoomLevelPlay(ZoomLevel.parseInt(reader.getAttrAsInt("playZoom", 11)));
                this.setIntervalTime(reader.getAttrAsDouble("interval", 8.0D));
            } else if (ComparatorUtils.equals(tagName, "ViewCenter")) {
                this.setViewCenter((ViewCenter) reader.readXMLObject(new ViewCenter()));
            }
        }
    }

    /**
     * 写入配置属性
     *
     * @param writer 输出流
     */
    @Override
    public void writeXML(XMLPrintWriter writer) {
        // One outer element wraps both children so the chart's readXML can hand the whole block to
        // this object.
        writer.startTAG(XML);
        writer.startTAG("SlideShowMapTypeAttr")
                .attr("style", this.getSlideShowMapGisLayer().getStringType())
                .attr("initZoom", this.getZoomLevelInit().ordinal())
                .attr("playZoom", this.getZoomLevelPlay().ordinal())
                .attr("interval", this.getIntervalTime());
        writer.end();

        // The view center is written inside the outer element, so readXML sees it as a ViewCenter
        // child.
        viewCenter.writeXML(writer);

        writer.end();
    }

    public void addJSON(JSONObject globeJSONObj) throws JSONException {
        // Zoom levels are put as ZoomLevel objects, not as the ordinals used in XML, and the
        // interval is multiplied by 1000.
        globeJSONObj.put("style", getSlideShowMapGisLayer().getStringType())
                .put("zoom", getZoomLevelInit())
                .put("playZoom", getZoomLevelPlay())
                .put("interval", getIntervalTime() * 1000D);
    }
}
