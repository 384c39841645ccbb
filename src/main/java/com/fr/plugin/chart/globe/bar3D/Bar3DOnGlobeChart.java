/*
 * Builds the chart options for bars on a 3D globe. addJSON turns the longitude, latitude, value
 * and name columns of its data config into a data array and appends one extra point below the
 * legend minimum. It then hands the array to the held Bar3DSeries and marks that series as using
 * the globe coordinate system, before the superclass adds its own options. The Bar3DSeries is the
 * only state this class adds over the superclass, and it is carried through XML reading and
 * writing, cloning and equality.
 */
package com.fr.plugin.chart.globe.bar3D;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.Bar3DSeriesProvider;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.Bar3DSeries;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.globe.Bar3DOnGlobeDataConfig;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class Bar3DOnGlobeChart extends AbstractGlobeECharts<Bar3DOnGlobeDataConfig> implements Bar3DSeriesProvider{
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Bar3D_On_Globe");
    /**
     * Series settings that produce the series JSON; setSeries, readXML and clone replace the whole
     * object rather than changing it in place.
     */
    private Bar3DSeries series = new Bar3DSeries();

    public Bar3DSeries getSeries() {
        return series;
    }

    public void setSeries(Bar3DSeries series) {
        this.series = series;
    }

    protected String getChartID(){
        return SubChartType.MAP_ECHARTS_BAR_3D_ON_GLOBE.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/bar3DGlobe.png";
    }

    @Override
    protected Color getThemeColor() {
        return new Color(0, 255, 153);
    }

    @Override
    protected void addJSON(Bar3DOnGlobeDataConfig dataConfig, final JSONObject optionJSO, final Repository repo, final AbstractChart.JSONPara jsonPara) throws JSONException {
        // A null config is replaced by an empty one so the field getters below can be called
        // without a null check.
        dataConfig = (dataConfig == null ? new Bar3DOnGlobeDataConfig() : dataConfig);
        JSONArray data = datas(dataConfig.getLongitude().getValues(), dataConfig.getLatitude().getValues(), dataConfig.getValue().getValues(),
                dataConfig.getName().getValues());

        // extra point placed one step below the legend minimum
        double min = getELegend().getMin(), max = getELegend().getMax();
        // Example: a legend min of 0 and max of 200 give a step of 2, so the extra point gets
        // value -2; when min equals max, a step of 1 is used so the point still lies below min.
        double step = min == max ? 1 : (max - min) / 100;
        // The extra point sits at longitude 0 and latitude 0 and is added only when the data has
        // at least one row, so an empty data set stays empty.
        if (data.length() > 0) {
            data.put(((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("value", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY))
                    .put(0).put(0).put(min - step)));
        }

        // The series JSON is attached to optionJSO first, and the object that call returns is then
        // tagged with the globe coordinate system.
        getSeries().addJSON(optionJSO, data).put("coordinateSystem", "globe");

        super.addJSON(dataConfig, optionJSO, repo, jsonPara);
    }

    protected HyperLinkPara[] hyperLinkParas(){
        return  HyperlinkParaFactory.BAR3D_ON_GLOBE;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Every child node goes to the superclass first; only a tag named Bar3DSeries also
        // replaces the series with a newly read one.
        if (reader.isChildNode()) {
            super.readXML(reader);
            String name = reader.getTagName();
            if (ComparatorUtils.equals(name, "Bar3DSeries")) {
                this.setSeries((Bar3DSeries) reader.readXMLObject(new Bar3DSeries()));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        // The series is written after the superclass content.
        this.getSeries().writeXML(writer);
    }

    @Override
    public Bar3DOnGlobeChart clone() throws CloneNotSupportedException {
        Bar3DOnGlobeChart clone = (Bar3DOnGlobeChart) super.clone();
        // The clone gets its own series copy, so edits to it do not reach this chart; a null
        // series is left as super.clone produced it.
        if (this.getSeries() != null) clone.setSeries(this.getSeries().clone());
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when the superclass state matches, the other object is a Bar3DOnGlobeChart,
        // and the two series compare equal through ComparatorUtils.
        return super.equals(obj) && obj instanceof Bar3DOnGlobeChart &&
                ComparatorUtils.equals(this.getSeries(), ((Bar3DOnGlobeChart) obj).getSeries());
    }
}
