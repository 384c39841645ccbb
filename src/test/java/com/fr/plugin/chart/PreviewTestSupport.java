/*
 * Turns CSV lines into chart options the way the preview does: the lines, header first, are joined
 * with newlines into a temporary file that ChartPreview reads. Two small readers pull the series
 * data and the tooltip props paths out of the result.
 */
package com.fr.plugin.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.stub.ChartPreview;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Builds a registered chart's options from a small CSV, the way the preview does.
 */
final class PreviewTestSupport {

    private PreviewTestSupport() {
    }

    static JSONObject options(String plotID, int index, String... csvLines) throws Exception {
        return options(ChartPreview.createChart(plotID, index), csvLines);
    }

    static JSONObject options(Chart chart, String... csvLines) throws Exception {
        File csv = File.createTempFile("data", ".csv");
        // The file is removed only when the JVM exits, so each call leaves one file until then.
        csv.deleteOnExit();
        Files.write(csv.toPath(), String.join("\n", csvLines).getBytes(StandardCharsets.UTF_8));
        return ChartPreview.buildOptions(chart, csv);
    }

    static JSONArray seriesData(JSONObject options) throws Exception {
        return options.getJSONObject("series").getJSONArray("data");
    }

    static String tooltipProps(JSONObject options) throws Exception {
        // Each item's props array is appended as its JSON text with no separator, e.g.
        // ["value","0"]["value","1"], the form the tests compare.
        JSONArray items = options.getJSONObject("tooltip").getJSONArray("itemsFormat");
        StringBuilder props = new StringBuilder();
        for (int i = 0; i < items.length(); i++) {
            props.append(items.getJSONObject(i).get("props"));
        }
        return props.toString();
    }
}
