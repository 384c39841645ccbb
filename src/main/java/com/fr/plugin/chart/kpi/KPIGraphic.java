/*
 * Holds a KPI card's segment colours, label format and theme colour, saves them under a KPIGraphic
 * tag and turns them into page options. addJSON asks getAreaColorList for the segments: with use
 * type 0 it builds three segments between the smallest and largest numeric values, using a
 * gradient between two fixed colours, otherwise it takes the configured segment list. The segments
 * are then written from last to first as boundary values and colours, followed by the top boundary
 * of the first segment.
 */
package com.fr.plugin.chart.kpi;

import com.fr.base.BaseXMLUtils;
import com.fr.base.Utils;
import com.fr.chart.base.AreaColor;
import com.fr.chart.base.ChartBaseUtils;
import com.fr.chart.chartglyph.MapHotAreaColor;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * KPI 图形属性
 */
public class KPIGraphic implements XMLable {

    public static final String XML = "KPIGraphic";
    /**
     * Segment settings; its use type chooses between data-derived two-end colours and its own
     * stored list.
     */
    private MapHotAreaColor piecewiseConfig = new MapHotAreaColor(3);

    //标签的文本样式
    private Format format;

    //KPI主题色
    private Color color = new Color(0, 0xfc, 0xfc);

    /**
     * KPI中使用分段组件的配置信息
     */
    public MapHotAreaColor getPiecewiseConfig() {
        return piecewiseConfig;
    }

    /**
     * 设置分段组件的配置信息
     */
    public void setPiecewiseConfig(MapHotAreaColor piecewiseConfig) {
        this.piecewiseConfig = piecewiseConfig;
    }

    /**
     * 取标签的文本样式
     *
     * @return 标签的文本样式
     */
    public Format getFormat() {
        return format;
    }

    /**
     * 设置标签的文本样式
     *
     * @param format 标签的文本样式
     */
    public void setFormat(Format format) {
        this.format = format;
    }

    /**
     * 获取KPI主题色
     *
     * @return color
     */
    public Color getColor() {
        return color;
    }

    /**
     * 设置KPI主题色
     *
     * @param color color
     */
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        // The theme colour is stored as its packed RGB int; a null colour writes no kpiGraphicAttr
        // tag.
        if (getColor() != null) {
            writer.startTAG("kpiGraphicAttr").attr("themeColor", getColor().getRGB()).end();
        }
        // Written unconditionally, so the segment config must not be null.
        this.getPiecewiseConfig().writeXML(writer);

        if (this.getFormat() != null) {
            BaseXMLUtils.writeFormat(writer, this.getFormat());
        }

        writer.end();
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Called for each node inside the KPIGraphic tag; each recognised child sets one field and
        // other tags are ignored.
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if (AssistUtils.equals(tagName, "kpiGraphicAttr")) {
                // A kpiGraphicAttr tag without themeColor leaves the colour null.
                color = reader.getAttrAsColor("themeColor", null);
            } else if ("MapHotAreaColor".equals(tagName)) {
                this.setPiecewiseConfig((MapHotAreaColor) reader.readXMLObject(new MapHotAreaColor()));
            } else if (AssistUtils.equals(tagName, "Format")) {
                this.setFormat(BaseXMLUtils.readFormat(reader));
            }
        }
    }

    @Override
    public KPIGraphic clone() throws CloneNotSupportedException {
        KPIGraphic clone = (KPIGraphic) super.clone();
        // Segment config and format are cloned; the colour is shared, as Color is immutable.
        clone.setPiecewiseConfig((MapHotAreaColor) this.getPiecewiseConfig().clone());
        if (this.getFormat() != null) {
            clone.setFormat((Format) this.getFormat().clone());
        }
        if (this.getColor() != null) {
            clone.setColor(this.getColor());
        }
        return clone;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof KPIGraphic &&
                AssistUtils.equals(this.getPiecewiseConfig(), ((KPIGraphic) object).getPiecewiseConfig())
                && AssistUtils.equals(this.getFormat(), ((KPIGraphic) object).getFormat())
                && AssistUtils.equals(this.getColor(), ((KPIGraphic) object).getColor());
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(this.getPiecewiseConfig(), this.getFormat(), this.getColor());
    }

    public void addJSON(KPIDataConfig config, JSONObject options, Repository repository) throws JSONException {
        // 从配置项里获取填值区域颜色信息的列表, 易于转换为想要的数据类型
        List<AreaColor> areaColors = getAreaColorList(config);

        JSONArray labels = JSONFactory.createJSON(JSON.ARRAY);
        JSONArray colors = JSONFactory.createJSON(JSON.ARRAY);

        // 最低值
        for (int i = areaColors.size() - 1; i >= 0; i--) {
            labels.put(getMinValueFromAreaColor(areaColors.get(i)));
            colors.put(ToJSONUtils.getStringColor(areaColors.get(i).getAreaColor()));
        }
        // 最高值
        labels.put(getMaxValueFromAreaColor(areaColors.get(0)));

        JSONObject valueColor = JSONFactory.createJSON(JSON.OBJECT);
        valueColor.put("colors", colors);
        valueColor.put("values", labels);
        options.put("valueColor", valueColor);
        options.put("formatter", ChartBaseUtils.format2JS(getFormat()));
        options.put("themeColor", ToJSONUtils.getStringColor(this.getColor()));
    }

    /**
     * 获取分段颜色列表, 使用两端颜色时按数据的最大最小值计算
     */
    private List<AreaColor> getAreaColorList(KPIDataConfig config) {
        List<AreaColor> areaColorList = new ArrayList<AreaColor>();
        // 两端颜色
        if (this.getPiecewiseConfig().getUseType() == 0) {
            double minNum = Double.MAX_VALUE;
            double maxNum = -Double.MAX_VALUE;
            List values = config.getValue().getValues();
            int size = values.size();
            // 获取最大值和最小值
            for (int i = 0; i < size; i++) {
                Number value = Utils.objectToNumber(values.get(i), true);
                if (value != null) {
                    double nm = value.doubleValue();
                    minNum = Math.min(minNum, nm);
                    maxNum = Math.max(maxNum, nm);
                }
            }
            // 默认颜色展示
            getColorArrayWithTwoColor(new Color(0x4d, 0xff, 0xa4), new Color(0xff, 0xff, 0xff), maxNum, minNum, 3, areaColorList);
        } else {
            areaColorList = this.getPiecewiseConfig().getAreaColorList();
        }
        return areaColorList;
    }

    //最小值
    private double getMinValueFromAreaColor(AreaColor areaColor) {
        // Either end of a segment may be the larger, so both helpers take min and max rather than
        // trusting the field names.
        return Math.min(areaColor.getMinNum(), areaColor.getMaxNum());
    }

    //最大值
    private double getMaxValueFromAreaColor(AreaColor areaColor) {
        return Math.max(areaColor.getMinNum(), areaColor.getMaxNum());
    }

    /**
     * 根据区间范围和梯度计算渐变值以及两端色值颜色数组
     */
    void getColorArrayWithTwoColor(Color sc, Color ec, double max, double min, int ColorNum, List<AreaColor> areaColorList) {
        // Splits [min, max] into ColorNum equal ranges listed from the top down and steps the
        // colour from sc to ec in div = ColorNum - 1 integer steps; nothing is added when ColorNum
        // is 1 or less.
        int div = ColorNum - 1;
        if (ColorNum > 1) {
            double lm = (max - min) / ColorNum;
            int redBegin;
            int greenBegin;
            int blueBegin;
            int redEnd;
            int greenEnd;
            int blueEnd;
            int redGap;
            int greenGap;
            int blueGap;

            //0对应原点,1对应终点
            int[] R;
            int[] G;
            int[] B;

            R = new int[ColorNum];
            G = new int[ColorNum];
            B = new int[ColorNum];
            int i;

            //两端颜色
            redBegin = sc.getRed();
            greenBegin = sc.getGreen();
            blueBegin = sc.getBlue();
            R[0] = redBegin;
            G[0] = greenBegin;
            B[0] = blueBegin;

            redEnd = ec.getRed();
            greenEnd = ec.getGreen();
            blueEnd = ec.getBlue();
            R[ColorNum - 1] = redEnd;
            G[ColorNum - 1] = greenEnd;
            B[ColorNum - 1] = blueEnd;

            //按div等份，计算各色的梯度
            redGap = (redBegin - redEnd) / div;
            greenGap = (greenBegin - greenEnd) / div;
            blueGap = (blueBegin - blueEnd) / div;

            //i表示第i等份
            for (i = 1; i < div; i++) {
                R[i] = R[i - 1] - redGap;
                G[i] = G[i - 1] - greenGap;
                B[i] = B[i - 1] - blueGap;
            }
            for (i = 0; i < ColorNum; i++) {
                // Segment i covers [max - (i+1)*lm, max - i*lm]; e.g. max 100, min 10 and three
                // colours give lm 30 and segments (70,100), (40,70), (10,40).
                AreaColor areaColor = new AreaColor(max - (i + 1) * lm, max - i * lm, new Color(R[i], G[i], B[i]));
                areaColorList.add(areaColor);
            }

        }
    }
}
