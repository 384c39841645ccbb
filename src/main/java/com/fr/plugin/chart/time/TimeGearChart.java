/*
 * Defines the clock card chart, which takes no data of its own: addJSON ignores the
 * AbstractDataConfig it receives. Its output is a JSON template that marks the type as a digital
 * clock and carries the background, the time format and one theme color. The CSS file and two
 * scripts listed are loaded for rendering, with timegearWrapper named as the wrapper. The
 * constructor sets only the background and leaves the graphics settings as inherited.
 */
package com.fr.plugin.chart.time;

import com.fr.base.background.ColorBackground;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.Inter;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.attr.EGraphics;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.web.Repository;

import java.awt.Color;

public class TimeGearChart extends AbstractECharts<AbstractDataConfig> {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Time_Gear");

    @Override
    protected String getChartID() {
        return SubChartType.TIME_CHART_GEAR.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    public TimeGearChart() {
        setBackground(ColorBackground.getInstance(new Color(22, 21, 56)));
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/timeGear.png";
    }

    @Override
    protected void addJSON(AbstractDataConfig dataConfig, JSONObject templateJSON, Repository resource, AbstractChart.JSONPara jsonPara) throws JSONException {
        // dataConfig is not read here, so the output depends only on the chart's own background,
        // alpha and graphics.
        templateJSON.put("type", "digitalClock");
        BigScreenJSONHelper.addBackgroundJSON(getBackground(), getAlpha(), templateJSON, resource);
        addGraphicsJSON(templateJSON, getEGraphics());
    }

    @Override
    protected String[] requiredCSS() {
        return new String[]{
                "/com/fr/plugin/chart/css/vantimegear.css"
        };
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "/com/fr/plugin/chart/js/vantimegear.js",
                "/com/fr/plugin/chart/js/timegearWrapper.js"
        };
    }

    @Override
    protected String wrapperName() {
        return "timegearWrapper";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        // No hyperlink parameters are offered, so an empty array is returned.
        return new HyperLinkPara[0];
    }


    private void addGraphicsJSON(JSONObject templateJSON, EGraphics eGraphics) throws JSONException {
        // The time unit's pattern becomes the formatter, so SECOND sends HH:mm:ss and MINUTE sends
        // HH:mm. Only the first theme color is used.
        templateJSON.put("formatter", eGraphics.getTimeUnit().getStringType())
                .put("themeColor", ToJSONUtils.getStringColor(eGraphics.getThemeColorFirst()));
    }

}
