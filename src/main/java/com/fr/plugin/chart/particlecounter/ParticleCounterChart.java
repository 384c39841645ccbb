/*
 * Builds the particle counter chart and turns a ParticleCounterDataConfig into the template JSON
 * that the two listed scripts render through the wrapper named by wrapperName. The constructor
 * fixes two theme colors and a dark background. addJSON takes only the last value of the count
 * field, the title and the refresh interval. It then appends background JSON through
 * BigScreenJSONHelper.
 */
package com.fr.plugin.chart.particlecounter;

import com.fr.base.background.ColorBackground;
import com.fr.extended.chart.AbstractChart;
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
import java.util.List;

public class ParticleCounterChart extends AbstractECharts<ParticleCounterDataConfig> {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Particle_Counter");

    public ParticleCounterChart() {
        // These two colors are the ones addJSON later sends, in this order, as the colors array.
        EGraphics eGraphics = new EGraphics(new Color(0, 252, 252), new Color(185, 0, 255));
        setEGraphics(eGraphics);
        setBackground(ColorBackground.getInstance(new Color(22, 21, 56)));
    }

    @Override
    protected String getChartID() {
        return SubChartType.PARTICLE_COUNTER_CHART.getId();
    }

    @Override

    public String getChartName() {
        return NAME;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/particleCounter.png";
    }

    @Override
    protected void addJSON(ParticleCounterDataConfig dataConfig, JSONObject templateJSON, Repository resource, AbstractChart.JSONPara jsonPara) throws JSONException {
        // A null config is replaced by a default one, so the chart still emits a title, content
        // and colors instead of throwing.
        if(dataConfig == null){
            dataConfig = new ParticleCounterDataConfig();
        }

        List<Object> list = dataConfig.getCount().getValues();
        // Only the newest value is shown: for values [3, 7, 12] the content is 12. With no values
        // the content is an empty string, which avoids calling get(-1).
        Object value = list.isEmpty() ? "" : list.get(list.size() -1);

        String[] themeColors = new String[2];
        themeColors[0] = ToJSONUtils.getStringColor(getEGraphics().getThemeColorFirst());
        themeColors[1] = ToJSONUtils.getStringColor(getEGraphics().getThemeColorSecond());

        templateJSON.put("title", dataConfig.getTitle());
        templateJSON.put("content", value);
        templateJSON.put("colors", themeColors);
        // The interval is multiplied by 1000 as a double, so an interval of 5 is sent as 5000.0.
        templateJSON.put("refreshTime", dataConfig.getInterval() * 1000d);

        // Background and alpha are written into the same templateJSON after the chart's own keys.
        BigScreenJSONHelper.addBackgroundJSON(this.getBackground(), this.getAlpha(), templateJSON, resource);
    }

    @Override
    protected String[] requiredJS () {
        return new String[]{
                "/com/fr/plugin/chart/js/particlecounter.js",
                "/com/fr/plugin/chart/js/particlecounterWrapper.js"
        };
    }

    @Override
    protected String wrapperName() {
        return "particlecounterWrapper";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        // No hyperlink parameters are offered, so an empty array is returned.
        return new HyperLinkPara[0];
    }

}
