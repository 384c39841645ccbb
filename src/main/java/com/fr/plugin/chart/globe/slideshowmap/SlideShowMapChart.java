/*
 * Turns a slide-show map config and its data rows into one JSON object. That object holds the map
 * type options, the title, the border, the graphics, the tooltip, a map center and a list of
 * locations. Rows with the same longitude, latitude, area name and description merge into one
 * location that carries parallel arrays of series names and values, kept in the order each
 * location first appears. The graphics and map type objects are the chart's own state: they are
 * read and written as XML children by tag, deep-copied on clone and included in equals and
 * hashCode. The browser side loads two scripts and uses the wrapper named slideshowmapWrapper.
 */
package com.fr.plugin.chart.globe.slideshowmap;

import com.fr.base.Utils;
import com.fr.chart.base.ChartBaseUtils;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.FRFont;
import com.fr.general.GeneralUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.VanChartAttrHelper;
import com.fr.plugin.chart.attr.ETitle;
import com.fr.plugin.chart.attr.SlideShowMapGraphics;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.AssistUtils;
import com.fr.stable.StringUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SlideShowMapChart extends AbstractECharts<SlideShowMapDataConfig> {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Slide_Show_Map");
    /**
     * Joins the four parts of a location's grouping key, e.g. longitude 120.5, latitude 30.1, area
     * "East" and description "d" give "120.5*30.1*East*d".
     */
    private static final String SEPARATOR = "*";

    private SlideShowMapGraphics slideShowMapGraphics;
    private SlideShowMapType slideShowMapType;

    public SlideShowMapChart() {
        super();
        slideShowMapGraphics = new SlideShowMapGraphics();
        slideShowMapType = new SlideShowMapType();
        // The default title is plain, 16-point and white; a title read from XML later replaces it.
        ETitle eTitle = new ETitle(FRFont.getInstance("Microsoft YaHei", Font.PLAIN, 16f, Color.white));
        setETitle(eTitle);
    }



    @Override
    protected String getChartID() {
        return SubChartType.SLIDE_SHOW_MAP.getId();
    }

    @Override
    public String getChartName(){
        return NAME;
    }

    public SlideShowMapGraphics getSlideShowMapGraphics() {
        return slideShowMapGraphics;
    }

    public void setSlideShowMapGraphics(SlideShowMapGraphics slideShowMapGraphics) {
        this.slideShowMapGraphics = slideShowMapGraphics;
    }

    public SlideShowMapType getSlideShowMapType() {
        return slideShowMapType;
    }

    public void setSlideShowMapType(SlideShowMapType slideShowMapType) {
        this.slideShowMapType = slideShowMapType;
    }

    /**
     * 读取string对应的配置属性
     *
     * @param reader 读取流
     */
    @Override
    public void readXML(XMLableReader reader) {
        // Every node goes to the base class first. Child nodes are then also checked against the
        // two tags this chart owns.
        super.readXML(reader);
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if(ComparatorUtils.equals(tagName, "SlideShowMapGraphics")) {
                setSlideShowMapGraphics((SlideShowMapGraphics)reader.readXMLObject(new SlideShowMapGraphics()));
            } else  if(ComparatorUtils.equals(tagName, SlideShowMapType.XML)) {
                setSlideShowMapType((SlideShowMapType) reader.readXMLObject(new SlideShowMapType()));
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
        super.writeXML(writer);
        // Either part is written only when present; readXML keeps the constructor defaults for a
        // part that is absent.
        if(getSlideShowMapGraphics() != null) {
            getSlideShowMapGraphics().writeXML(writer);
        }
        if(getSlideShowMapType() != null) {
            getSlideShowMapType().writeXML(writer);
        }
    }

    @Override
    public SlideShowMapChart clone() throws CloneNotSupportedException {
        SlideShowMapChart chart = (SlideShowMapChart) super.clone();
        if(getSlideShowMapGraphics() != null) {
            chart.setSlideShowMapGraphics(getSlideShowMapGraphics().clone());
        }
        if(getSlideShowMapType() != null) {
            chart.setSlideShowMapType(getSlideShowMapType().clone());
        }
        return chart;
    }

    /**
     * 比较是否相等
     *
     * @param o 被比较的对象
     * @return 是否相等
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof SlideShowMapChart
                && AssistUtils.equals(getSlideShowMapGraphics(), ((SlideShowMapChart) o).getSlideShowMapGraphics())
                && AssistUtils.equals(getSlideShowMapType(), ((SlideShowMapChart) o).getSlideShowMapType());
    }

    /**
     * 返回对象的哈希值
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(getSlideShowMapGraphics(),getSlideShowMapType());
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/slideShowMap.png";
    }

    @Override
    protected String[] requiredJS() {
        return new String[] {"/com/fr/plugin/chart/js/vanslideshowmap.js", "/com/fr/plugin/chart/js/slideshowmapWrapper.js"};
    }

    @Override
    protected String wrapperName() {
        return "slideshowmapWrapper";
    }

    @Override
    protected void addJSON(SlideShowMapDataConfig dataConfig, JSONObject globeJSONObj, Repository repo, AbstractChart.JSONPara para) throws JSONException {
        dataConfig = dataConfig == null ? new SlideShowMapDataConfig() : dataConfig;
        // Map type, title, border, graphics and tooltip go in before the data-driven center and
        // locations.
        getSlideShowMapType().addJSON(globeJSONObj);
        getETitle().addSlideShowMapTitleJSON(globeJSONObj, repo);
        addBackgroundJSON(globeJSONObj);
        getSlideShowMapGraphics().addJSON(globeJSONObj);
        globeJSONObj.put("tooltip", addTooltipJSON());

        List longitude = dataConfig.getLongitude().getValues();
        List latitude = dataConfig.getLatitude().getValues();
        List areaName = dataConfig.getAreaName().getValues();
        List description = dataConfig.getDescription().getValues();
        List series = dataConfig.getCustomNameField().getValues();
        List value = dataConfig.getCustomValueField().getValues();
        // The center is the raw first longitude and latitude, taken even if that row later fails
        // validation. When either list is empty the center is [0.0, 0.0].
        globeJSONObj.put("center", !longitude.isEmpty() && !latitude.isEmpty() ? ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(longitude.get(0)).put(latitude.get(0)) : new Double[]{0.0,0.0});
        // LinkedHashMap keeps locations in the order their key is first seen. The two array maps
        // are only looked up by key, so plain HashMaps are enough.
        Map<String, JSONObject> locationMap = new LinkedHashMap<>();
        Map<String, JSONArray> seriesMap = new HashMap<>();
        Map<String, JSONArray> valueMap = new HashMap<>();
        // The loop runs over the longitude count and reads latitude with a direct get, so latitude
        // must have at least as many values. The other columns go through getStringData, which
        // tolerates shorter lists.
        int size = longitude.size();
        for (int i = 0; i < size; i++) {
            Number lng = GeneralUtils.objectToNumberReturnNull(longitude.get(i));
            Number lat = GeneralUtils.objectToNumberReturnNull(latitude.get(i));
            String area = getStringData(areaName,i);
            String name = getStringData(series, i);
            String dataValue = getStringData(value,i);
            String oriDes = getStringData(description, i);
            // A row is dropped when either coordinate fails validLngLat or when its area or series
            // name is empty. An empty value or description is still kept.
            if(validData(lng, lat, area, name)) {
                // For example, rows (120, 30, "A", "d", series "s1", value 5) and (120, 30, "A",
                // "d", "s2", 7) share the key "120*30*A*d". They become one location with
                // seriesName ["s1","s2"] and value ["5","7"], and the values are strings.
                String key = lng + SEPARATOR + lat + SEPARATOR + area + SEPARATOR + oriDes;
                JSONObject location = locationMap.get(key);
                if(location == null) {
                    location = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                            .put("lngLat", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(lng).put(lat))
                            .put("areaName", area)
                            .put("description", oriDes);
                    locationMap.put(key, location);
                    // Both arrays are created with the location, so the two get calls below never
                    // return null for a known key.
                    seriesMap.put(key, JSONFactory.createJSON(JSON.ARRAY));
                    valueMap.put(key, JSONFactory.createJSON(JSON.ARRAY));
                }
                seriesMap.get(key).put(name);
                valueMap.get(key).put(dataValue);
            }
        }
        JSONArray locations = JSONFactory.createJSON(JSON.ARRAY);
        for (String key: locationMap.keySet()){
            JSONObject location = locationMap.get(key);
            // The name and value arrays are attached only after every row is grouped, so each
            // location gets the full arrays for its key.
            location.put("seriesName", seriesMap.get(key))
                    .put("value", valueMap.get(key));
            locations.put(location);
        }
        globeJSONObj.put("locations", locations);
    }

    /**
     * Any exception, such as an index past the end of a shorter column, yields an empty string
     * instead of failing the whole chart.
     */
    private String getStringData(List data, int index) {
        try {
            return Utils.objectToString(data.get(index));
        } catch (Exception e) {
            return StringUtils.EMPTY;
        }
    }

    private boolean validData(Number lng, Number lat, String area, String name) {
        // Area and series name must both be non-empty because they are part of the grouping key
        // and the per-location series list.
        return BigScreenJSONHelper.validLngLat(lng) && BigScreenJSONHelper.validLngLat(lat) && StringUtils.isNotEmpty(area) && StringUtils.isNotEmpty(name);
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.SLIDE_SHOW_MAP;
    }

    /**
     * 悬浮窗值项计算
     *
     * @return tooltip的Json
     */
    private JSONObject addTooltipJSON() throws JSONException {
        // Hyperlink parameters and tooltip items are paired by index, so the tooltip item list
        // must be at least as long as the parameter array.
        HyperLinkPara[] hyperLinkParas = hyperLinkParas();
        JSONObject jsonObject = JSONFactory.createJSON(JSON.OBJECT);
        for (int i = 0, len = hyperLinkParas.length; i < len; i++) {
            if (getTooltip().getItemList().get(i).isEnable()) {
                // An enabled item writes its format, converted to JS, under the parameter's first
                // property name. A null format becomes an empty string, and a parameter with no
                // properties is skipped.
                String[] props = hyperLinkParas[i].getProps();
                String name = props.length > 0 ? props[0] : null;
                String value = ChartBaseUtils.format2JS(getTooltip().getItemList().get(i).getFormat());
                if (name != null) {
                    jsonObject.put(name, value == null ? StringUtils.EMPTY : value);
                }
            }
        }
        // showCard and fixed are always written, whether or not any item is enabled.
        jsonObject.put("showCard", getTooltip().isShow());
        jsonObject.put("fixed", getTooltip().isFixed());
        return jsonObject;
    }

    /**
     * 设置边框样式
     */
    private void addBackgroundJSON(JSONObject chartJSON) throws JSONException {
        JSONObject border = JSONFactory.createJSON(JSON.OBJECT);
        // Without a set border color the border is white; the width comes from the border style
        // and the radius from the round-corner setting.
        if (getBorderColor() != null) {
            border.put("borderColor", ToJSONUtils.getStringColor(getBorderColor()));
        } else {
            border.put("borderColor", "#FFFFFF");
        }
        border.put("borderWidth", VanChartAttrHelper.getAxisLineStyle(getBorderStyle()));
        border.put("borderRadius", getRoundRadius());
        chartJSON.put("border", border);
    }
}
