/*
 * Round-trips every registered chart type through a template file: each is copied, given one
 * non-default setting, written, read back and written again, and both texts must match. The same
 * loop checks that a clone equals its chart and that the change shows in the saved text, and a
 * second test checks equals and hashCode on cloned settings objects of three charts.
 */
package com.fr.plugin.chart;

import com.fr.chart.chartattr.Chart;
import com.fr.extended.chart.AbstractChart;
import com.fr.plugin.chart.attr.EGraphics;
import com.fr.plugin.chart.bar3D.Bar3DChart;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.type.Texture;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.stub.ChartPreview;
import com.fr.stub.ChartTemplate;
import com.fr.stub.PluginRegistry;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.Color;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * Saving each chart into a template and reading it back keeps every setting it saved.
 */
public class ChartXMLTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void everyChartComesBackFromItsXML() throws Exception {
        int charts = 0;
        for (String plotID : PluginRegistry.getInstance().getPlotIDs()) {
            for (Chart type : PluginRegistry.getInstance().getChartProvider(plotID).getChartTypes()) {
                // The registry's prototype is cloned so the setting changed below stays off it;
                // the comparison with write(type) relies on the prototype keeping its defaults.
                Chart chart = (Chart) type.clone();
                AbstractChart web = sub(chart);
                changeOwnSetting(web);
                String saved = write(chart);
                String again = write(ChartTemplate.read(file(saved)));
                // The chart name is the assertion message, so a failure points at the type that
                // lost a setting.
                assertEquals(web.getChartName(), saved, again);
                assertEquals(web.getChartName(), chart, chart.clone());
                // Proves the changed setting reaches the saved XML; a setting the template ignored
                // would leave both texts equal and fail here.
                assertNotEquals(web.getChartName(), write(type), saved);
                charts++;
            }
        }
        // Counts chart types over all plot IDs, so adding or removing a type in the registry
        // changes this number.
        assertEquals(11, charts);
    }

    @Test
    public void settingsEqualTheirCopiesAndHashAlike() throws Exception {
        KPIChart kpi = (KPIChart) ChartPreview.webChart(ChartPreview.createChart("KPI_MAIN_TYPE", 0));
        MeterChart meter = (MeterChart) ChartPreview.webChart(ChartPreview.createChart("METER_MAIN_TYPE", 0));
        SlideShowMapChart map = (SlideShowMapChart) ChartPreview.webChart(ChartPreview.createChart("MAP_MAIN_TYPE", 0));
        for (Object setting : new Object[]{kpi.getEGraphics(), kpi.getKPIGraphic(), meter.getMeterGraphic(),
                map.getSlideShowMapGraphics(), map.getSlideShowMapType()}) {
            // clone is found by reflection, so each settings class needs a public clone method or
            // getMethod throws NoSuchMethodException.
            Object copy = setting.getClass().getMethod("clone").invoke(setting);
            assertEquals(setting, copy);
            assertEquals(setting.hashCode(), copy.hashCode());
        }
    }

    private static AbstractChart sub(Chart chart) {
        // A main-type chart wraps the chart that holds the settings, so its sub chart is used; any
        // other chart is cast directly.
        return chart instanceof AbstractMainTypeChart ? ((AbstractMainTypeChart) chart).getSubChart() : (AbstractChart) chart;
    }

    private static void changeOwnSetting(AbstractChart chart) {
        // Read before the type checks and cast for every chart, so each one must be an
        // AbstractECharts or this throws ClassCastException.
        EGraphics graphics = ((AbstractECharts) chart).getEGraphics();
        if (chart instanceof Bar3DChart) {
            ((Bar3DChart) chart).setSplitLine(Color.RED);
        } else if (chart instanceof AbstractGlobeECharts) {
            ((AbstractGlobeECharts) chart).getGlobe().setBaseTexture(Texture.RED);
        } else if (chart instanceof SlideShowMapChart) {
            ((SlideShowMapChart) chart).getSlideShowMapType().setIntervalTime(7);
        } else if (chart instanceof KPIChart) {
            ((KPIChart) chart).getKPIGraphic().setColor(Color.ORANGE);
        } else if (chart instanceof MeterChart) {
            ((MeterChart) chart).getMeterGraphic().getItemList().get(0).setEnable(true);
            ((MeterChart) chart).getMeterGraphic().getACGradualConfig().setAuto(false);
        } else {
            // Charts matched by no branch above get a new time unit and second theme colour
            // instead.
            graphics.setTimeUnit(TimeUnit.MINUTE);
            graphics.setThemeColorSecond(Color.MAGENTA);
        }
    }

    private String write(Chart chart) throws Exception {
        File file = folder.newFile();
        ChartTemplate.write(chart, file);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private File file(String xml) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
