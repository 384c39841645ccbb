/*
 * Checks a 3D bar chart's options built straight from field values, without the preview, and the
 * parsing of sub-chart IDs. The lists given to x, y and z are read by position, one row per index.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.ExtendedField;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.bar3D.Bar3DChart;
import com.fr.plugin.chart.bar3D.Bar3DDataConfig;
import com.fr.plugin.chart.type.SubChartType;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The rules the engine side rests on: which data rows are kept, the legend range they set, and
 * how a sub-chart ID is parsed.
 */
public class EChartsRulesTest {

    private static JSONObject options(List<Object> x, List<Object> y, List<Object> z) throws Exception {
        Bar3DDataConfig config = new Bar3DDataConfig();
        config.getX().setValues(x);
        config.getY().setValues(y);
        config.getZ().setValues(z);
        Bar3DChart chart = new Bar3DChart();
        chart.setDataConfig(config);
        return chart.buildOptions(null, null);
    }

    @Test
    public void rowsOutOfRangeOrWithoutNumberAreSkippedAndSetTheLegendRange() throws Exception {
        // Row by row: (1,1,3) is kept, x=180 is out of range, y="x" and z="n/a" are not numbers,
        // and (4,-1,-8) is kept. The legend spans the kept z values, -8 to 3, ignoring the 9s of
        // skipped rows.
        JSONObject options = options(Arrays.<Object>asList("1", "180", "2", "3", "4"),
                Arrays.<Object>asList("1", "1", "x", "2", "-1"),
                Arrays.<Object>asList("3", "9", "9", "n/a", "-8"));
        JSONArray data = options.getJSONObject("series").getJSONArray("data");
        assertEquals("[{\"value\":[1,1,3]},{\"value\":[4,-1,-8]}]", data.toString());
        JSONObject legend = options.getJSONObject("visualMap");
        assertEquals(-8.0, ((Number) legend.get("min")).doubleValue(), 0);
        assertEquals(3.0, ((Number) legend.get("max")).doubleValue(), 0);
    }

    @Test
    public void noKeptRowLeavesAnEmptySeriesAndAnInvertedRange() throws Exception {
        JSONObject options = options(Arrays.<Object>asList("500"), Arrays.<Object>asList("1"), Arrays.<Object>asList("2"));
        assertEquals(0, options.getJSONObject("series").getJSONArray("data").length());
        JSONObject legend = options.getJSONObject("visualMap");
        // With every row skipped the range keeps its starting extremes, min Double.MAX_VALUE above
        // max -Double.MAX_VALUE.
        assertEquals(Double.MAX_VALUE, ((Number) legend.get("min")).doubleValue(), 0);
        assertEquals(-Double.MAX_VALUE, ((Number) legend.get("max")).doubleValue(), 0);
    }

    @Test
    public void subChartTypeParsesItsIdAndFallsBackToBarsOnGlobe() {
        assertSame(SubChartType.KPI_CARD_ELECTRON, SubChartType.parse(SubChartType.KPI_CARD_ELECTRON.getId()));
        // A plot ID such as "ECHARTS_BAR_3D" is not a sub-chart ID, so it falls back to the bars
        // on globe, the same as null.
        assertSame(SubChartType.MAP_ECHARTS_BAR_3D_ON_GLOBE, SubChartType.parse("ECHARTS_BAR_3D"));
        assertSame(SubChartType.MAP_ECHARTS_BAR_3D_ON_GLOBE, SubChartType.parse(null));
    }
}
