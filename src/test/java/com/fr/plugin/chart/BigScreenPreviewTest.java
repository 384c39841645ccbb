/*
 * Checks the JSON options the preview builds for the meter, the two KPI card types and the
 * particle counter from small CSV inputs. Each test takes a registry entry by plot ID and index,
 * sometimes changes a setting first, and reads single keys out of the options.
 */
package com.fr.plugin.chart;

import com.fr.base.background.GradientBackground;
import com.fr.chart.chartattr.Chart;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.kpi.KPIDataConfig;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.meter.MeterDataConfig;
import com.fr.stub.ChartPreview;
import org.junit.Test;

import java.awt.Color;

import static com.fr.plugin.chart.PreviewTestSupport.options;
import static org.junit.Assert.assertEquals;

/**
 * The meter, the two KPI cards and the particle counter, through the preview's options build on
 * a small CSV with one bad value.
 */
public class BigScreenPreviewTest {
    /**
     * East has no number as its value and the tests expect it to vanish; the bands do not move
     * because 860 and 1530 are still the lowest and highest kept values.
     */
    private static final String[] KPI = {"name,value", "North,1200", "South,860", "East,bad", "West,1530"};

    @Test
    public void meterWithAnAutomaticGoal() throws Exception {
        // With no goal field set, the dataSet keeps only the name and value columns, the row
        // "Cost,x" is dropped for its non-numeric value, and the scale top is left as "auto".
        JSONObject options = options("METER_MAIN_TYPE", 0, "name,value,goal", "Sales,72,100", "Cost,x,80", "Orders,140,200");
        assertEquals("auto", options.get("maxScaleValue"));
        assertEquals("[[\"name\",\"value\"],[\"Sales\",72],[\"Orders\",140]]", options.get("dataSet").toString());
    }

    @Test
    public void meterWithAGoalColumnDropsARowWithoutGoal() throws Exception {
        Chart chart = ChartPreview.createChart("METER_MAIN_TYPE", 0);
        MeterChart meter = (MeterChart) ChartPreview.webChart(chart);
        meter.setDataConfig(new MeterDataConfig());
        meter.getDataConfig().getGoal().setFieldName("goal");
        // With the goal column bound, a row is also dropped when its goal is not a number, so
        // "Cost,80,none" goes although its value is fine, and maxScaleValue names the goal column.
        JSONObject options = options(chart, "name,value,goal", "Sales,72,100", "Cost,80,none", "Orders,140,200");
        assertEquals("goal", options.get("maxScaleValue"));
        assertEquals("[[\"name\",\"value\",\"goal\"],[\"Sales\",72,100],[\"Orders\",140,200]]", options.get("dataSet").toString());
    }

    @Test
    public void meterWithCustomColoursAndNoNumberHasItsStopsAtZero() throws Exception {
        Chart chart = ChartPreview.createChart("METER_MAIN_TYPE", 0);
        ((MeterChart) ChartPreview.webChart(chart)).getMeterGraphic().getACGradualConfig().setAuto(false);
        // With the automatic colours off and the only row dropped, the dataSet holds just its
        // header and every colour stop's range collapses to [0,0].
        JSONObject options = options(chart, "name,value", "Sales,n/a");
        assertEquals("[[\"name\",\"value\"]]", options.get("dataSet").toString());
        assertEquals("[{\"range\":[0,0],\"colors\":[\"#00d1ee\",\"#59ff5a\"]},{\"range\":[0,0],\"colors\":[\"#59ff5a\",\"#fcff00\"]},"
                + "{\"range\":[0,0],\"colors\":[\"#fcff00\",\"#ff1900\"]}]", options.getJSONObject("intervalColor").get("colors").toString());
    }

    @Test
    public void kpiCardBandsFollowTheData() throws Exception {
        JSONObject options = options("KPI_MAIN_TYPE", 0, KPI);
        assertEquals("kpi1", options.get("type"));
        assertEquals("[\"North\",\"South\",\"West\"]", options.get("names").toString());
        assertEquals("[1200,860,1530]", options.get("values").toString());
        // The bands split the range of the kept values into three equal steps: 1530 minus 860 is
        // 670, a step of 223.33, giving 860, 1083.33, 1306.67 and 1530.
        assertEquals("[860,1083.3333333333333,1306.6666666666667,1530]",
                options.getJSONObject("valueColor").get("values").toString());
        assertEquals("rgb(22,21,56)", options.get("nameColor"));
    }

    @Test
    public void kpiBandsOfNegativeValuesEndAtTheHighestValue() throws Exception {
        JSONObject options = options("KPI_MAIN_TYPE", 1, "name,value", "A,-9", "B,-3");
        assertEquals("kpi2", options.get("type"));
        // Negative values follow the same rule: -9 to -3 is 6, a step of 2, so the last band ends
        // at -3, the highest value, not at zero.
        assertEquals("[-9,-7,-5,-3]", options.getJSONObject("valueColor").get("values").toString());
    }

    @Test
    public void kpiNameColourAndBackgroundFollowTheChartBackground() throws Exception {
        Chart chart = ChartPreview.createChart("KPI_MAIN_TYPE", 0);
        ((KPIChart) ChartPreview.webChart(chart)).setBackground(null);
        // The name colour depends on the chart background, with no background and a gradient
        // giving different values, and neither case puts a background key into the options.
        JSONObject options = options(chart, KPI);
        assertEquals("rgb(255,255,255)", options.get("nameColor"));
        assertEquals(false, options.has("background"));
        ((KPIChart) ChartPreview.webChart(chart)).setBackground(new GradientBackground(Color.BLUE, Color.BLACK, 0));
        options = options(chart, KPI);
        assertEquals("rgb(21,21,56)", options.get("nameColor"));
        assertEquals(false, options.has("background"));
    }

    @Test
    public void kpiValueWithASummaryGivesOneValuePerName() throws Exception {
        Chart chart = ChartPreview.createChart("KPI_MAIN_TYPE", 0);
        KPIDataConfig config = new KPIDataConfig();
        config.getDisplay().setFieldName("name");
        config.getValue().setFieldName("value");
        config.getValue().setDataFunction("SUM");
        ((KPIChart) ChartPreview.webChart(chart)).setDataConfig(config);
        // With SUM on the value field, rows are grouped by name and the non-numeric North row is
        // skipped, so North sums 1200 and 300 to 1500 while South stays 860.
        JSONObject options = options(chart, "name,value", "North,1200", "South,860", "North,bad", "North,300");
        assertEquals("[\"North\",\"South\"]", options.get("names").toString());
        assertEquals("[1500,860]", options.get("values").toString());
    }

    @Test
    public void particleCounter() throws Exception {
        // The test expects the last row's value, 678, as a string.
        JSONObject options = options("KPI_MAIN_TYPE", 2, "count", "12345", "678");
        assertEquals("678", options.get("content"));
        assertEquals("[\"rgb(0,252,252)\",\"rgb(185,0,255)\"]", options.get("colors").toString());
    }
}
