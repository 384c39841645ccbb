/*
 * Holds the settings of a colour-range legend for a chart and moves them between XML, clones and a
 * JSON visualMap option. readXML and writeXML mirror each other through one attr tag plus nested
 * GradualIntervalConfig, MapHotAreaColor, Format and FRFont elements. addJSON chooses one of two
 * shapes from the type field. GRADUAL reads continuousConfig and emits a continuous scale with a
 * colour list. Any other type reads piecewiseConfig and emits one entry per colour band. The min
 * and max fields feed only addJSON, as fallback bounds.
 */
package com.fr.plugin.chart.attr;

import com.fr.base.BaseXMLUtils;
import com.fr.base.background.ColorBackground;
import com.fr.chart.base.AreaColor;
import com.fr.chart.base.ChartBaseUtils;
import com.fr.chart.chartglyph.GeneralInfo;
import com.fr.chart.chartglyph.MapHotAreaColor;
import com.fr.extended.chart.ExtendedHelper;
import com.fr.general.ComparatorUtils;
import com.fr.general.FRFont;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.plugin.chart.range.MinAndMaxValue;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.plugin.chart.type.Align;
import com.fr.plugin.chart.type.Layout;
import com.fr.plugin.chart.type.LegendType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Font;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * 图例属性与样式
 */
public class ELegend extends GeneralInfo {
    /**
     * Name of the element that writeXML opens around everything this legend writes.
     */
    public static final String XML = "ELegend";
    private boolean visible = true;// 是否显示图例
    private LegendType type = LegendType.GRADUAL;
    /**
     * Read only when type is GRADUAL; it supplies the custom bounds and the ordered colour stops.
     */
    private GradualIntervalConfig continuousConfig = new GradualIntervalConfig(); // 渐变时的相关配置
    /**
     * Read only for non-gradual types; it either generates bands or supplies a fixed band list.
     */
    private MapHotAreaColor piecewiseConfig = new MapHotAreaColor(); // 分段时的相关配置
    private Format format;
    private Layout layout = Layout.VERTICAL;
    private Align horizontalAlign = Align.LEFT;
    private Align verticalAlign = Align.BOTTOM;
    private FRFont textStyle = FRFont.getInstance("Microsoft YaHei", Font.PLAIN, 11f);
    /**
     * Fallback data range for addJSON. readXML and writeXML never carry it and equals does not
     * compare it, so callers set it before building JSON.
     */
    private double min = 0;
    private double max = 200;

    public void setMin(double min) {
        this.min = min;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return this.min;
    }

    public double getMax() {
        return this.max;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public LegendType getType() {
        return type;
    }

    public void setType(LegendType type) {
        this.type = type;
    }

    public GradualIntervalConfig getContinuousConfig() {
        return continuousConfig;
    }

    public void setContinuousConfig(GradualIntervalConfig continuousConfig) {
        this.continuousConfig = continuousConfig;
    }

    public MapHotAreaColor getPiecewiseConfig() {
        return piecewiseConfig;
    }

    public void setPiecewiseConfig(MapHotAreaColor piecewiseConfig) {
        this.piecewiseConfig = piecewiseConfig;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Align getHorizontalAlign() {
        return horizontalAlign;
    }

    public void setHorizontalAlign(Align align) {
        this.horizontalAlign = align;
    }

    public Align getVerticalAlign() {
        return verticalAlign;
    }

    public void setVerticalAlign(Align align) {
        this.verticalAlign = align;
    }

    public FRFont getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(FRFont style) {
        this.textStyle = style;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // The parent's fields and this class's own elements are all children of the ELegend tag,
        // so each child is first offered to GeneralInfo and then matched against the tags below.
        if (reader.isChildNode()) {
            super.readXML(reader);
            String tagName = reader.getTagName();
            if (ComparatorUtils.equals(tagName, "FRFont")) {
                setTextStyle(BaseXMLUtils.readFRFont(reader));
            } else if (ComparatorUtils.equals("attr", tagName)) {
                // A missing visible attribute reads as false, even though a new instance starts
                // visible. Missing enum attributes reach parse as an empty string.
                this.setVisible(reader.getAttrAsBoolean("visible", false));
                this.setType(LegendType.parse(reader.getAttrAsString("type", "")));
                this.setLayout(Layout.parse(reader.getAttrAsString("layout", "")));
                this.setHorizontalAlign(Align.parse(reader.getAttrAsString("horizontalAlign", "")));
                this.setVerticalAlign(Align.parse(reader.getAttrAsString("verticalAlign", "")));
            } else if (("GradualIntervalConfig").equals(tagName)) {
                this.setContinuousConfig((GradualIntervalConfig) reader.readXMLObject(new GradualIntervalConfig()));
            } else if ("MapHotAreaColor".equals(tagName)) {
                this.setPiecewiseConfig((MapHotAreaColor) reader.readXMLObject(new MapHotAreaColor()));
            } else if (ComparatorUtils.equals(tagName, "Format")) {
                setFormat(BaseXMLUtils.readFormat(reader));
            }
        }
    }

    /**
     * Child order is parent fields, attr, gradual config, piecewise config, then the optional
     * format and font. readXML matches by tag name, so it does not depend on this order.
     */
    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        super.writeXML(writer);
        writer.startTAG("attr").
                attr("visible", isVisible()).
                attr("type", getType().getStringType()).
                attr("layout", getLayout().getStringType()).
                attr("horizontalAlign", getHorizontalAlign().getString()).
                attr("verticalAlign", getVerticalAlign().getString()).
                end();
        // Both configs are written whatever the type, so switching the type later keeps the other
        // mode's settings.
        getContinuousConfig().writeXML(writer);
        this.getPiecewiseConfig().writeXML(writer);
        if (getFormat() != null) {
            BaseXMLUtils.writeFormat(writer, getFormat());
        }
        if (getTextStyle() != null) {
            BaseXMLUtils.writeFRFont(writer, getTextStyle());
        }
        writer.end();
    }

    /**
     * The nested configs, the format and the font are cloned so the copy can be edited without
     * changing this legend. Enum values are shared.
     */
    @Override
    public ELegend clone() throws CloneNotSupportedException {
        ELegend el = (ELegend) super.clone();
        el.setVisible(this.isVisible());
        el.setType(this.getType());
        el.setLayout(this.getLayout());
        el.setHorizontalAlign(this.getHorizontalAlign());
        el.setVerticalAlign(this.getVerticalAlign());
        el.setContinuousConfig((GradualIntervalConfig) this.getContinuousConfig().clone());
        el.setPiecewiseConfig((MapHotAreaColor) this.getPiecewiseConfig().clone());
        if (this.getFormat() != null) {
            el.setFormat((Format) this.getFormat().clone());
        }
        el.setTextStyle((FRFont) this.getTextStyle().clone());
        return el;
    }

    /**
     * Relies on GeneralInfo.equals for the inherited fields and then compares every persisted
     * field; min and max are not part of the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj)
                && obj instanceof ELegend
                && ComparatorUtils.equals(this.isVisible(), ((ELegend) obj).isVisible())
                && ComparatorUtils.equals(this.getType(), ((ELegend) obj).getType())
                && ComparatorUtils.equals(this.getLayout(), ((ELegend) obj).getLayout())
                && ComparatorUtils.equals(this.getHorizontalAlign(), ((ELegend) obj).getHorizontalAlign())
                && ComparatorUtils.equals(this.getVerticalAlign(), ((ELegend) obj).getVerticalAlign())
                && ComparatorUtils.equals(this.getContinuousConfig(), ((ELegend) obj).getContinuousConfig())
                && ComparatorUtils.equals(this.getPiecewiseConfig(), ((ELegend) obj).getPiecewiseConfig())
                && ComparatorUtils.equals(this.getFormat(), ((ELegend) obj).getFormat())
                && ComparatorUtils.equals(this.getTextStyle(), ((ELegend) obj).getTextStyle());

    }

    /**
     * Convenience form that starts from an empty inRange object.
     */
    public void addJSON(JSONObject plotJO, Repository repository) throws JSONException {
        JSONObject inRangeObject = JSONFactory.createJSON(JSON.OBJECT);
        addJSON(plotJO, repository, inRangeObject);
    }

    /**
     * The caller's inRangeObject becomes visualMap.inRange, so a caller can pre-fill it. Only the
     * gradual branch adds a color key to it.
     */
    public void addJSON(JSONObject plotJO, Repository repository, JSONObject inRangeObject) throws JSONException {
        JSONObject visualMap = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("show", isVisible())
                .put("type", getType() == LegendType.GRADUAL ? "continuous" : "piecewise")
                .put("orient", getLayout().getStringType())
                .put("left", getHorizontalAlign().getString())
                .put("top", getVerticalAlign().getString())
                .put("textStyle", ExtendedHelper.getCSSFontJSONWithPX(getTextStyle(), repository));
        // Alpha is folded into the colour, giving an rgba value.
        if (getBackground() != null) {
            visualMap.put("backgroundColor", ToJSONUtils.getRGBAColorWithColorAndAlpha(((ColorBackground) getBackground()).getColor(), getAlpha()));
        }
        plotJO.put("visualMap", visualMap);

        visualMap.put("inRange", inRangeObject);
        JSONArray colorArray = JSONFactory.createJSON(JSON.ARRAY);
        if (getType() == LegendType.GRADUAL) {
            // With no format, the JS formatter falls back to pattern '#.##' when the global FR
            // helper exists and otherwise shows the raw value.
            visualMap.put("formatter", getFormat() == null ? "function(){return window.FR ? FR.contentFormat(arguments[0], '#.##') : arguments[0]}" : ToJSONUtils.getFormatFunction(getFormat()));

            MinAndMaxValue minAndMaxValue = getContinuousConfig().getMinAndMaxValue();
            // A custom bound overrides the field only on its own side. With field min 0, field max
            // 200 and only a custom max of 500, the range is 0 to 500.
            visualMap.put("calculable", true)
                    .put("min", minAndMaxValue.isCustomMin() ? minAndMaxValue.getMinNum() : min)
                    .put("max", minAndMaxValue.isCustomMax() ? minAndMaxValue.getMaxNum() : max);
            // Colour stops go out in list order, low end first as the list holds them.
            for (GradualColorDist gradualColorDist : getContinuousConfig().getGradualColorDistList()) {
                colorArray.put(ToJSONUtils.getStringColor(gradualColorDist.getColor()));
            }
            inRangeObject.put("color", colorArray);
        } else {
            // Without a format no formatter key is set and the piece labels are left to the
            // client.
            if (getFormat() != null) {
                visualMap.put("formatter", piecesLegendFormatFunction(getFormat()));
            }
            List<AreaColor> areaColorList = new ArrayList<AreaColor>();
            // Use type 0 derives the bands from mainColor and areaNumber over this legend's
            // min..max. The list handed over is the one the loop below reads.
            if (getPiecewiseConfig().getUseType() == 0) {
                MapHotAreaColor.getColorArrayFromMinAndMax(getPiecewiseConfig().getMainColor(), getPiecewiseConfig().getAreaNumber(), min, max, areaColorList);
            } else {
                // Any other use type takes the bands configured by hand.
                areaColorList = getPiecewiseConfig().getAreaColorList();
            }
            // Here colorArray holds band objects, not plain colours, and it is stored under pieces
            // instead of inRange.
            for (AreaColor areaColor : areaColorList) {
                colorArray.put(((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                        .put("min", getMinValueFromAreaColor(areaColor))
                        .put("max", getMaxValueFromAreaColor(areaColor))
                        .put("color", ToJSONUtils.getStringColor(areaColor.getAreaColor())));
            }
            visualMap.put("pieces", colorArray);

        }
    }

    /**
     * Builds a two-argument JS formatter that labels a band as "low-high". It applies the same
     * pattern to both ends and uses the raw value when FR is absent.
     */
    private String piecesLegendFormatFunction(Format format) {
        String formatStr = ChartBaseUtils.format2JS(format);
        return String.format("function(value, value2){return (window.FR ? FR.contentFormat(value, '%s') : value) + '-' + (window.FR ? FR.contentFormat(value2, '%s') : value2)}",
                formatStr, formatStr);
    }

    /**
     * Bounds may be stored reversed. A band with minNum 80 and maxNum 20 is emitted as min 20, max
     * 80.
     */
    private double getMinValueFromAreaColor(AreaColor areaColor) {
        return Math.min(areaColor.getMinNum(), areaColor.getMaxNum());
    }

    private double getMaxValueFromAreaColor(AreaColor areaColor) {
        return Math.max(areaColor.getMinNum(), areaColor.getMaxNum());
    }
}
