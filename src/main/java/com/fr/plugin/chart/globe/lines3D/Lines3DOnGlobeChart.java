/*
 * Builds the chart options for 3D lines on a globe. datas turns the six columns of a
 * Lines3DOnGlobeDataConfig into one JSON object per valid row, holding a name, a value and a pair
 * of start and end coordinates. It also records the smallest and largest kept value as the legend
 * range. addJSON hands that array to the held Lines3DSeries before the superclass adds its own
 * options. The series is the only state this class adds over the superclass and is carried through
 * XML, cloning and equality, while the start and end coordinates and the name are switched off by
 * default among the tooltip items.
 */
package com.fr.plugin.chart.globe.lines3D;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.GeneralUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.Lines3DSeries;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.List;

public class Lines3DOnGlobeChart extends AbstractGlobeECharts<Lines3DOnGlobeDataConfig>{
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Lines3D_On_Globe");
    private Lines3DSeries series = new Lines3DSeries();

    public Lines3DSeries getSeries() {
        return series;
    }

    public void setSeries(Lines3DSeries series) {
        this.series = series;
    }

    @Override
    protected void setDefaultTooltipItemEnabled() {
        // Start and end coordinates plus the name are the tooltip items hidden by default.
        setItemEnabledFalse(HyperlinkParaFactory.FROM_LONGITUDE);
        setItemEnabledFalse(HyperlinkParaFactory.FROM_LATITUDE);
        setItemEnabledFalse(HyperlinkParaFactory.TO_LONGITUDE);
        setItemEnabledFalse(HyperlinkParaFactory.TO_LATITUDE);
        setItemEnabledFalse(HyperlinkParaFactory.NAME);
    }

    protected String getChartID() {
        return SubChartType.MAP_ECHARTS_LINES_3D_ON_GLOBE.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/lines3DGlobe.png";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.LINES3D_ON_GLOBE;
    }


    @Override
    protected void addJSON(Lines3DOnGlobeDataConfig dataConfig, final JSONObject optionJSO, final Repository repo, final AbstractChart.JSONPara jsonPara) throws JSONException {
        dataConfig = (dataConfig == null ? new Lines3DOnGlobeDataConfig() : dataConfig);
        // datas runs before super.addJSON, so the legend min and max it writes are already in
        // place when the superclass call runs.
        JSONArray data = datas(dataConfig);

        getSeries().addJSON(optionJSO, data);

        super.addJSON(dataConfig, optionJSO, repo, jsonPara);
    }

    /**
     * Rows are indexed by the value column, so each of the other five columns must hold at least
     * as many entries as values, or List.get throws for the missing index; entries that do not
     * convert to a number become null.
     */
    protected JSONArray datas(   Lines3DOnGlobeDataConfig dataConfig) throws JSONException {
        List fromLongitudes = dataConfig.getFromLongitude().getValues();
        List fromLatitudes = dataConfig.getFromLatitude().getValues();
        List toLongitudes = dataConfig.getToLongitude().getValues();
        List toLatitudes = dataConfig.getToLatitude().getValues();
        List names = dataConfig.getName().getValues();
        List values = dataConfig.getValue().getValues();

        JSONArray data = JSONFactory.createJSON(JSON.ARRAY);
        // Starting from the opposite extremes lets the first kept value replace both; if no row
        // passes the check, these extremes are what the legend receives.
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = 0, len = values.size(); i < len; i++) {
            Number fromLongitude = GeneralUtils.objectToNumberReturnNull(fromLongitudes.get(i));
            Number fromLatitude = GeneralUtils.objectToNumberReturnNull(fromLatitudes.get(i));
            Number toLongitude = GeneralUtils.objectToNumberReturnNull(toLongitudes.get(i));
            Number toLatitude = GeneralUtils.objectToNumberReturnNull(toLatitudes.get(i));
            Number value = GeneralUtils.objectToNumberReturnNull(values.get(i));

            // A row whose four coordinates or value fail validMapData is dropped entirely and does
            // not affect the legend range.
            if (BigScreenJSONHelper.validMapData(new Number[]{fromLongitude, fromLatitude, toLongitude, toLatitude}, value)) {
                double doubleValue = value.doubleValue();
                // Example: kept values 5, 2 and 9 leave min 2 and max 9.
                max = Math.max(doubleValue, max);
                min = Math.min(doubleValue, min);

                final JSONObject jso = JSONFactory.createJSON(JSON.OBJECT);
                // The name is taken from the raw name column without conversion, so it may be any
                // object the column holds.
                jso.put("name", names.get(i))
                        .put("value", value);

                // coords holds two pairs, start then end, each written as longitude then latitude.
                jso.put("coords", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY))
                        .put(((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(fromLongitude).put(fromLatitude))
                        .put(((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(toLongitude).put(toLatitude)));
                data.put(jso);
            }
        }
        // The legend range is overwritten each time datas runs, from the kept rows alone.
        this.getELegend().setMin(min);
        this.getELegend().setMax(max);
        return data;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Every child node goes to the superclass first; only a tag named Lines3DSeries also
        // replaces the series with a newly read one.
        if (reader.isChildNode()) {
            super.readXML(reader);
            String name = reader.getTagName();
            if (ComparatorUtils.equals(name, "Lines3DSeries")) {
                this.setSeries((Lines3DSeries) reader.readXMLObject(new Lines3DSeries()));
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
    public Lines3DOnGlobeChart clone() throws CloneNotSupportedException {
        Lines3DOnGlobeChart clone = (Lines3DOnGlobeChart) super.clone();
        // The clone gets its own series copy, so edits to it do not reach this chart; a null
        // series is left as super.clone produced it.
        if (this.getSeries() != null) clone.setSeries(this.getSeries().clone());
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when the superclass state matches, the other object is a Lines3DOnGlobeChart,
        // and the two series compare equal through ComparatorUtils.
        return super.equals(obj) && obj instanceof Lines3DOnGlobeChart &&
                ComparatorUtils.equals(this.getSeries(), ((Lines3DOnGlobeChart) obj).getSeries());
    }
}
