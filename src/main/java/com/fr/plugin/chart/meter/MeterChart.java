/*
 * Builds the slider dashboard meter chart and the JSON sent to the browser. addJSON reads the
 * display, value and goal columns from a MeterDataConfig and writes them as a header row followed
 * by data rows. While doing so it tracks the smallest and largest value and hands those bounds to
 * the chart's MeterGraphic, which adds the tooltip item settings and the interval colour bands.
 * The graphic is saved, loaded, cloned and compared together with the chart. The constructor seeds
 * a four-stop gradient and a dark background, so a new chart renders before the user sets
 * anything.
 */
package com.fr.plugin.chart.meter;

import com.fr.base.Utils;
import com.fr.base.background.ColorBackground;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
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
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.AssistUtils;
import com.fr.stable.StringUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class MeterChart extends AbstractECharts<MeterDataConfig> {

    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Meter_Lumos");

    /**
     * Holds one tooltip item per hyperlink parameter, and the last item gets a percentage format.
     * hyperLinkParas is called from this field initializer, so it runs during construction.
     */
    private MeterGraphic meterGraphic = new MeterGraphic(hyperLinkParas().length);

    public MeterChart() {
        // The default custom gradient has three stages and colour stops at 0, 0.33, 0.66 and 1,
        // using the same four colours that auto mode emits. It is stored in the graphic's gradual
        // config, and that config's auto flag decides whether it is used.
        GradualIntervalConfig config = new GradualIntervalConfig();
        config.setDivStage(3);
        ArrayList<GradualColorDist> list = new ArrayList<GradualColorDist>();
        list.add(new GradualColorDist(0.0F, new Color(0x00, 0xd1, 0xee)));
        list.add(new GradualColorDist(0.33F, new Color(0x59, 0xff, 0x5a)));
        list.add(new GradualColorDist(0.66F, new Color(0xfc, 0xff, 0)));
        list.add(new GradualColorDist(1.0f, new Color(0xff, 0x19, 0)));
        config.setGradualColorDistList(list);
        getMeterGraphic().getACGradualConfig().setGradualConfig(config);
        setBackground(ColorBackground.getInstance(new Color(0x16, 0x15, 0x38)));
    }

    public MeterGraphic getMeterGraphic() {
        return meterGraphic;
    }

    public void setMeterGraphic(MeterGraphic meterGraphic) {
        this.meterGraphic = meterGraphic;
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    @Override
    protected String getChartID() {
        return SubChartType.METER_LUMOS.getId();
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/meter.png";
    }

    @Override
    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // Only a child element tagged MeterGraphic is handed to the graphic; every other tag is
        // left to what super.readXML did with it.
        if (reader.isChildNode() && AssistUtils.equals(reader.getTagName(), MeterGraphic.XML)) {
            reader.readXMLObject(getMeterGraphic());
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        getMeterGraphic().writeXML(writer);
    }

    @Override
    public MeterChart clone() throws CloneNotSupportedException {
        MeterChart clone = (MeterChart) super.clone();
        // Puts a separate copy of the graphic on the clone, so the two charts do not share one
        // graphic object.
        if (getMeterGraphic() != null){
            clone.setMeterGraphic(getMeterGraphic().clone());
        }
        return clone;
    }

    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(getMeterGraphic());
    }

    @Override
    public boolean equals(Object obj) {
        return  super.equals(obj) && obj instanceof MeterChart &&
                AssistUtils.equals(getMeterGraphic(), ((MeterChart) obj).getMeterGraphic());
    }

    @Override
    protected void addJSON(MeterDataConfig conf, JSONObject jo, Repository repository, JSONPara jsonPara) throws JSONException {
        // A null config is replaced by an empty one, so the JSON still gets every key; its goal
        // then defaults to the automatic scale.
        if (conf == null) {
            conf = new MeterDataConfig();
        }
        addDataJSON(conf, jo);
        Color themeColor = getEGraphics().getThemeColorFirst();
        // The colour is written as lowercase #rrggbb hex; for example, red 255, green 25 and blue
        // 0 gives #ff1900.
        jo.put("themeColor", String.format("#%02x%02x%02x", themeColor.getRed(), themeColor.getGreen(), themeColor.getBlue()));
        jo.put("timeInterval", conf.getInterval());
        addDefaultSetting(jo);
        BigScreenJSONHelper.addBackgroundJSON(getBackground(), getAlpha(), jo, repository);
    }

    private void addDataJSON(MeterDataConfig conf, JSONObject jo) throws JSONException {
        // Start inverted so the first accepted value sets both bounds. If no row has a numeric
        // value, both bounds become 0 before the colour stops are scaled.
        double min = Double.MAX_VALUE;
        double max = -min;
        JSONArray datas = JSONFactory.createJSON(JSON.ARRAY);
        JSONArray fields = JSONFactory.createJSON(JSON.ARRAY);
        String displayField = conf.getDisplay().getFieldName();
        String valueField = conf.getValue().getFieldName();
        String goalField = conf.getGoal().getFieldName();
        // The goal counts as automatic when its field name equals the localized Automatic label
        // (ignoring case), which is the default in MeterDataConfig, or when the name is empty. In
        // that case maxScaleValue is the literal auto and no goal column is added to the header or
        // the rows.
        boolean isAuto = goalField.equalsIgnoreCase(Inter.getLocText("Fine-Engine_Chart_Automatic"))
                || StringUtils.isEmpty(goalField);
        String final_goal = isAuto ? "auto" : goalField;
        jo.put("carouselKey", displayField);
        jo.put("indicatorValueKey", valueField);
        jo.put("maxScaleValue", final_goal);

        fields.put(displayField);
        fields.put(valueField);
        if (!isAuto) {
            fields.put(final_goal);
        }
        datas.put(fields);
        List displayValues = conf.getDisplay().getValues();
        List valueValues = conf.getValue().getValues();
        List goalValues = conf.getGoal().getValues();
        // The row count follows the value column, and the display and goal lists are read at the
        // same index, so they must be at least as long as the value list.
        int length = valueValues.size();
        for (int i = 0; i < length; i++) {
            JSONArray row = JSONFactory.createJSON(JSON.ARRAY);
            row.put(Utils.objectToString(displayValues.get(i)));
            Number valueNum = GeneralUtils.objectToNumberReturnNull(valueValues.get(i));
            // A row whose value is not numeric is dropped whole and does not move min or max. For
            // example, values 10, x and 40 with an automatic goal give two data rows, min 10 and
            // max 40.
            if(valueNum == null){
                continue;
            }
            row.put(valueNum);
            min = Math.min(valueNum.doubleValue(), min);
            max = Math.max(valueNum.doubleValue(), max);
            if (!isAuto) {
                Number goalNum =  GeneralUtils.objectToNumberReturnNull(goalValues.get(i));
                // With a goal column, a row whose goal is not numeric is dropped. Its value has
                // already widened min and max, so the bounds can include values that never reach
                // dataSet.
                if(goalNum == null){
                    continue;
                }
                row.put(goalNum);
            }
            datas.put(row);
        }
        jo.put("dataSet", datas);
        if (min > max) {
            min = max = 0;
        }
        meterGraphic.addGraphicJSON(jo, min, max);
    }

    private void addDefaultSetting(JSONObject jo) throws JSONException {
        jo.put("type", "sliderDashboard");
        jo.put("textColor", "#ffffff");
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "com/fr/plugin/chart/js/meterWrapper.js",
                "com/fr/plugin/chart/js/vanmeter.js",
        };
    }

    @Override
    protected String[] requiredCSS() {
        return new String[]{
                "com/fr/plugin/chart/css/vanmeter.css",
        };
    }


    @Override
    protected String wrapperName() {
        return "meterWrapper";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.METER_LUMOS;
    }
}
