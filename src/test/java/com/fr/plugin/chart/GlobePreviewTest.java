/*
 * Checks the options the preview builds for the 3D bar chart and the bar, scatter and lines charts
 * on the globe, from registry entries through small CSVs. Tests read the series data, the tooltip
 * props paths and the legend range; the lines test also walks each hyperlink parameter's path into
 * the data, and the last expects a licence check.
 */
package com.fr.plugin.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.license.exception.RegistEditionException;
import com.fr.plugin.chart.attr.Lines3DSeries;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.stub.ChartPreview;
import org.junit.Test;

import static com.fr.plugin.chart.PreviewTestSupport.options;
import static com.fr.plugin.chart.PreviewTestSupport.seriesData;
import static com.fr.plugin.chart.PreviewTestSupport.tooltipProps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The 3D bar chart and the three globe charts, from the registry through the preview's options
 * build on a small CSV with one bad row.
 */
public class GlobePreviewTest {
    /**
     * The Nowhere row has longitude 200, and each globe test expects it dropped, leaving Beijing,
     * Paris and Rio.
     */
    private static final String[] PLACES = {"lng,lat,name,value", "116.46,39.92,Beijing,120", "2.35,48.86,Paris,70",
            "-43.2,-22.9,Rio,40", "200,10,Nowhere,30"};

    @Test
    public void bar3D() throws Exception {
        JSONObject options = options("ECHARTS_BAR_3D", 0, "x,y,value", "1,1,12", "2,1,7", "2,2,25", "3,2,oops");
        assertEquals("[{\"value\":[1,1,12]},{\"value\":[2,1,7]},{\"value\":[2,2,25]}]", seriesData(options).toString());
        // Each tooltip item reads one position of the value array, 0, 1 and 2 in turn.
        assertEquals("[\"value\",\"0\"][\"value\",\"1\"][\"value\",\"2\"]", tooltipProps(options));
        assertEquals(25.0, (Double) options.getJSONObject("visualMap").get("max"), 0);
    }

    @Test
    public void barsOnGlobeAddAHelperPointBelowTheLowestBar() throws Exception {
        JSONObject options = options("MAP_MAIN_TYPE", 1, PLACES);
        // After the three kept places comes a nameless point at 0,0 with value 39.2, below the
        // lowest bar of 40, while the legend minimum stays at 40.
        assertEquals("[{\"name\":\"Beijing\",\"value\":[116.46,39.92,120]},{\"name\":\"Paris\",\"value\":[2.35,48.86,70]},"
                + "{\"name\":\"Rio\",\"value\":[-43.2,-22.9,40]},{\"value\":[0,0,39.2]}]", seriesData(options).toString());
        assertEquals("[\"name\"][\"value\",\"2\"]", tooltipProps(options));
        assertEquals(40.0, (Double) options.getJSONObject("visualMap").get("min"), 0);
    }

    @Test
    public void scatterOnGlobe() throws Exception {
        JSONObject options = options("MAP_MAIN_TYPE", 2, PLACES);
        assertEquals("scatter3D", options.getJSONObject("series").get("type"));
        // Scatter keeps the same three places and adds no helper point.
        assertEquals(3, seriesData(options).length());
        assertEquals("[\"name\"][\"value\",\"2\"]", tooltipProps(options));
    }

    @Test
    public void linesOnGlobeCarryTheirEndsThatTheHyperlinkParametersPickAndAFractionalTrailOpacity() throws Exception {
        Chart chart = ChartPreview.createChart("MAP_MAIN_TYPE", 3);
        Lines3DSeries series = ((Lines3DOnGlobeChart) ChartPreview.webChart(chart)).getSeries();
        series.getTrailOpacity().setAuto(false);
        // With the automatic opacity off, the number 60 reaches the effect as 0.6.
        series.getTrailOpacity().setNumber(60);
        // The row starting at longitude 300 is dropped; the others keep their names and values,
        // and their two ends become the coords pairs.
        JSONObject options = options(chart, "fromLng,fromLat,toLng,toLat,name,value",
                "116.46,39.92,-74.0,40.7,Beijing-New York,120", "300,10,0,0,Bad,10", "2.35,48.86,151.2,-33.87,Paris-Sydney,80");
        assertEquals(0.6, (Double) options.getJSONObject("series").getJSONObject("effect").get("trailOpacity"), 0);
        JSONArray data = seriesData(options);
        assertEquals("[{\"name\":\"Beijing-New York\",\"value\":120,\"coords\":[[116.46,39.92],[-74,40.7]]},"
                + "{\"name\":\"Paris-Sydney\",\"value\":80,\"coords\":[[2.35,48.86],[151.2,-33.87]]}]", data.toString());
        assertEquals("[\"value\"]", tooltipProps(options));
        // Each parameter's props is a path of keys and array indices; walking it from the second
        // kept line, Paris-Sydney, must reach a non-null value, with the formula content as the
        // failure message.
        for (HyperLinkPara para : ChartPreview.webChart(chart).getHyperLinkParas()) {
            Object value = data.getJSONObject(1);
            for (String prop : para.getProps()) {
                value = value instanceof JSONObject ? ((JSONObject) value).get(prop) : ((JSONArray) value).get(Integer.parseInt(prop));
            }
            assertNotNull(para.getFormulaContent(), value);
        }
    }

    @Test(expected = RegistEditionException.class)
    public void aServedPageIsRefusedWithoutALicence() throws Exception {
        AbstractChart chart = ChartPreview.webChart(ChartPreview.createChart("MAP_MAIN_TYPE", 1));
        // toWebOptions on a bar-on-globe chart is expected to throw RegistEditionException, while
        // the preview's buildOptions in the other tests does not.
        chart.toWebOptions(null, null);
    }
}
