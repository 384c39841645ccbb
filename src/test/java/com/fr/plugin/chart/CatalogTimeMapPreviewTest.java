/*
 * Checks the options the preview builds for the catalog, the time gear clock and the slide show
 * map from small CSVs, including how the map groups rows and which rows it rejects.
 */
package com.fr.plugin.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.time.TimeGearChart;
import com.fr.plugin.chart.type.ZoomLevel;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.stub.ChartPreview;
import org.junit.Test;

import static com.fr.plugin.chart.PreviewTestSupport.options;
import static org.junit.Assert.assertEquals;

/**
 * The catalog gear, the time gear clock and the slide show map, through the preview's options
 * build on a small CSV.
 */
public class CatalogTimeMapPreviewTest {

    @Test
    public void catalogNodesCarryTheirContent() throws Exception {
        // Each row becomes one node named by the node column with the content column as its value,
        // kept in row order.
        JSONObject options = options("CATALOG_MAIN_TYPE", 0, "node,content", "Goals,Set targets", "Budget,Split funds");
        assertEquals("[{\"name\":\"Goals\",\"value\":\"Set targets\"},{\"name\":\"Budget\",\"value\":\"Split funds\"}]",
                options.get("nodes").toString());
        assertEquals("rgb(0,252,252)", options.get("theme"));
    }

    @Test
    public void clockPatternFollowsTheTimeUnit() throws Exception {
        Chart chart = ChartPreview.createChart("TIME_MAIN_TYPE", 0);
        // The same chart is built twice, first with its default time unit and then after switching
        // to MINUTE, which drops the seconds from the formatter pattern.
        assertEquals("HH:mm:ss", options(chart, "value", "1").get("formatter"));
        ((TimeGearChart) ChartPreview.webChart(chart)).getEGraphics().setTimeUnit(TimeUnit.MINUTE);
        JSONObject options = options(chart, "value", "1");
        assertEquals("HH:mm", options.get("formatter"));
        assertEquals("digitalClock", options.get("type"));
    }

    @Test
    public void slideShowMapGroupsRowsByPlaceAndDropsBadRowsAndStartsAtItsInitialZoom() throws Exception {
        Chart chart = ChartPreview.createChart("MAP_MAIN_TYPE", 0);
        ((SlideShowMapChart) ChartPreview.webChart(chart)).getSlideShowMapType().setZoomLevelInit(ZoomLevel.FOUR);
        // The two Beijing rows share coordinates and place, so they merge into one location with
        // series and values in row order; the row at longitude 200 and the row with no area name
        // are both left out.
        JSONObject options = options(chart, "lng,lat,area,description,series,value",
                "116.46,39.92,Beijing,,Sales,120", "116.46,39.92,Beijing,,Profit,30", "121.47,31.23,Shanghai,,Sales,150",
                "200,10,Nowhere,,Sales,5", "104.07,30.67,,,Sales,7");
        assertEquals("[{\"lngLat\":[116.46,39.92],\"areaName\":\"Beijing\",\"seriesName\":[\"Sales\",\"Profit\"],"
                + "\"description\":\"\",\"value\":[\"120\",\"30\"]},{\"lngLat\":[121.47,31.23],\"areaName\":\"Shanghai\","
                + "\"seriesName\":[\"Sales\"],\"description\":\"\",\"value\":[\"150\"]}]", options.get("locations").toString());
        // The centre is the first location's coordinates as strings, and values above are strings
        // too; playZoom is 11 while zoom follows the level FOUR set above.
        assertEquals("[\"116.46\",\"39.92\"]", options.get("center").toString());
        assertEquals("4", options.get("zoom").toString());
        assertEquals("11", options.get("playZoom").toString());
    }
}
