/*
 * Builds the series data of a 3D scatter-on-globe chart from the longitude, latitude, value and
 * name columns of a globe data config. It hands that data to its Scatter3DSeries for the series
 * JSON and then lets the globe base class add its shared parts. The series object is the chart's
 * only state of its own: it is saved to and read from XML after the base attributes, deep-copied
 * on clone and compared in equals. The visual map gets the series' minimum and maximum symbol size
 * as its size range.
 */
package com.fr.plugin.chart.globe.scatter3D;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.Scatter3DSeries;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.globe.Bar3DOnGlobeDataConfig;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class Scatter3DOnGlobeChart extends AbstractGlobeECharts<Bar3DOnGlobeDataConfig> {
    /**
     * Returned by outRadius, so this chart hands zero to the globe base class as its outer radius.
     */
    public static final int OUTER_RADIUS = 0;
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Scatter3D_On_Globe");
    private Scatter3DSeries series = new Scatter3DSeries();

    public Scatter3DSeries getSeries() {
        return series;
    }

    public void setSeries(Scatter3DSeries series) {
        this.series = series;
    }


    @Override
    protected String getChartID() {
        return SubChartType.MAP_ECHARTS_SCATTER_3D_ON_GLOBE.getId();
    }

    @Override
    public String getChartName(){
        return NAME;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/scatter3DGlobe.png";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.BAR3D_ON_GLOBE;
    }

    @Override
    protected void addJSON(Bar3DOnGlobeDataConfig dataConfig, JSONObject globeJSONObj, Repository repo, AbstractChart.JSONPara para) throws JSONException {
        // A null config is swapped for a default one so the column getters below can be called
        // without a null check.
        dataConfig = dataConfig == null ? new Bar3DOnGlobeDataConfig() : dataConfig;
        // The four column lists go to the inherited datas helper in the order longitude, latitude,
        // value, name.
        JSONArray data = datas(dataConfig.getLongitude().getValues(), dataConfig.getLatitude().getValues(), dataConfig.getValue().getValues(), dataConfig.getName().getValues());
        // 当类别为 1 的时候在多绘制一个点，保证散点能被绘制出来
        if(dataConfig.getLatitude().getValues().size() == 1) {
            // The extra entry has opacity 0 and value [0, 0, 0], so it is never visible. The test
            // looks only at the latitude list: one latitude value gives two data entries, and two
            // values add none.
            data.put(((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("itemStyle", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("opacity", 0))
                    .put("value", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(0).put(0).put(0)));
        }
        // Series JSON goes in before super.addJSON, so the base class adds its parts after the
        // series.
        getSeries().addJSON(globeJSONObj, data);

        super.addJSON(dataConfig, globeJSONObj, repo, para);
    }

    @Override
    protected int outRadius() {
        return OUTER_RADIUS;
    }

    @Override
    protected void addVisualMapJSON(JSONObject globeJSONObj, Repository repo) throws JSONException {
        // The legend gets an extra option object whose symbolSize is the two-element array [min,
        // max] from the series.
        getELegend().addJSON(globeJSONObj, repo, ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
        .put("symbolSize", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(getSeries().getMinSymbolSize()).put(getSeries().getMaxSymbolSize())));
    }

    /**
     * 读取string对应的配置属性
     *
     * @param reader 读取流
     */
    @Override
    public void readXML(XMLableReader reader) {
        // Only child nodes are handled. Each one goes to the base class first, and a
        // Scatter3DSeries tag then also replaces the series with a freshly read one.
        if (reader.isChildNode()) {
            super.readXML(reader);
            if (ComparatorUtils.equals(reader.getTagName(), "Scatter3DSeries")) {
                setSeries((Scatter3DSeries) reader.readXMLObject(new Scatter3DSeries()));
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
        // The series is written after the base attributes, and readXML finds it again by its
        // Scatter3DSeries tag.
        getSeries().writeXML(writer);
    }

    @Override
    public Scatter3DOnGlobeChart clone() throws CloneNotSupportedException {
        Scatter3DOnGlobeChart chart = (Scatter3DOnGlobeChart) super.clone();
        // super.clone leaves both charts holding the same series, so it is replaced with a copy
        // here; a null series stays null.
        if (this.getSeries() != null) {
            chart.setSeries(this.getSeries().clone());
        }
        return chart;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof Scatter3DOnGlobeChart && ComparatorUtils.equals(this.getSeries(), ((Scatter3DOnGlobeChart) o).getSeries());

    };
}
