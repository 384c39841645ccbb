/*
 * Builds each chart's designer through ChartEditor and checks that a chart shown in new panes and
 * written back saves the same template, and that a value put into a pane's component reaches the
 * chart after update. Components are found by walking the Swing tree for an exact class, so the
 * tests depend on the order in which panes add their components. Further tests cover cell formulas
 * for the KPI data and how switching sub types keeps or drops a sub chart's settings.
 */
package com.fr.plugin.chart.designer;

import com.fr.chart.chartattr.Chart;
import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.extended.chart.AbstractChart;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.AbstractMainTypeChart;
import com.fr.plugin.chart.catalog.CatalogDataConfig;
import com.fr.plugin.chart.designer.kpi.KPIReportDataPane;
import com.fr.plugin.chart.globe.bar3D.Bar3DOnGlobeChart;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.kpi.KPIDataConfig;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.type.SlideShowMapGisLayer;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.stub.ChartPreview;
import com.fr.stub.ChartTemplate;
import com.fr.stub.designer.ChartEditor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Each UI provider's panes, joined as the designer joins them: a chart shown in the panes and
 * written back saves the same template, and an edit in a pane reaches the chart.
 */
public class DesignerPanesTest {
    /**
     * Ignores change events, since these editors are driven only through update.
     */
    private static final AttributeChangeListener NOBODY = new AttributeChangeListener() {
        public void attributeChange() {
        }
    };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bar3DTitleEditReachesTheChart() throws Exception {
        ChartEditor editor = roundTrip("ECHARTS_BAR_3D");
        // The first TinyFormulaPane of the first attribute pane holds the title; the edit shows in
        // the chart only after editor.update.
        find(editor.getAttrPanes()[0], TinyFormulaPane.class).populateBean("Sales");
        editor.update();
        assertEquals("Sales", ((AbstractECharts) editor.getChart()).getETitle().getTitleFormula().getContent());
    }

    @Test
    public void mapLayerEditReachesTheSlideShow() throws Exception {
        ChartEditor editor = roundTrip("MAP_MAIN_TYPE");
        // Index 1 of the first combo box in the type pane is expected to match
        // SlideShowMapGisLayer.getTypes()[1], so both orders must agree.
        find(editor.getTypePane(), UIComboBox.class).setSelectedIndex(1);
        editor.update();
        assertEquals(SlideShowMapGisLayer.getTypes()[1], ((SlideShowMapChart) sub(editor)).getSlideShowMapType().getSlideShowMapGisLayer());
    }

    @Test
    public void kpiNameEditReachesTheDataConfig() throws Exception {
        ChartEditor editor = roundTrip("KPI_MAIN_TYPE");
        find(editor.getDataPane(), UITextField.class).setText("Revenue");
        editor.update();
        assertEquals("Revenue", ((KPIDataConfig) editor.getChart().getDataConfig()).getName());
    }

    @Test
    public void kpiCellFormulasBindExactlyThoseCells() throws Exception {
        ChartEditor editor = new ChartEditor("KPI_MAIN_TYPE", null, NOBODY);
        // The second button is selected before the formula panes are searched; the first pane then
        // takes the names and the second the values.
        find(editor.getDataPane(), UIButtonGroup.class).setSelectedIndex(1);
        List<TinyFormulaPane> cells = findAll(find(editor.getDataPane(), KPIReportDataPane.class), TinyFormulaPane.class);
        cells.get(0).populateBean("=A3:A4");
        cells.get(1).populateBean("=B3:B4");
        editor.update();
        File csv = folder.newFile();
        // Row 1 is the header, so A3:A4 and B3:B4 are rows 3 and 4, South and East, giving names
        // South, East and values 860, 640.
        Files.write(csv.toPath(), "name,value\nNorth,1200\nSouth,860\nEast,640\nWest,1530".getBytes(StandardCharsets.UTF_8));
        JSONObject options = ChartPreview.buildOptions(editor.getChart(), csv);
        assertEquals("[\"South\",\"East\"]", options.get("names").toString());
        assertEquals("[860,640]", options.get("values").toString());
    }

    @Test
    public void meterItemEditReachesTheGraphic() throws Exception {
        ChartEditor editor = roundTrip("METER_MAIN_TYPE");
        // The current state is read and inverted, so the test works whichever default the first
        // item has.
        boolean shown = ((MeterChart) sub(editor)).getMeterGraphic().getItemList().get(0).isEnable();
        find(editor.getAttrPanes()[0], UICheckBox.class).setSelected(!shown);
        editor.update();
        assertEquals(!shown, ((MeterChart) sub(editor)).getMeterGraphic().getItemList().get(0).isEnable());
    }

    @Test
    public void catalogThemeEditReachesTheDataConfig() throws Exception {
        ChartEditor editor = roundTrip("CATALOG_MAIN_TYPE");
        find(editor.getDataPane(), UITextField.class).setText("Products");
        editor.update();
        assertEquals("Products", ((CatalogDataConfig) editor.getChart().getDataConfig()).getThemeName());
    }

    @Test
    public void timeUnitEditReachesTheGraphics() throws Exception {
        ChartEditor editor = roundTrip("TIME_MAIN_TYPE");
        UIComboBox timeUnit = find(editor.getAttrPanes()[0], UIComboBox.class);
        // One minus the index swaps 0 and 1, so the edit changes the unit as long as the selection
        // starts at one of those two.
        timeUnit.setSelectedIndex(1 - timeUnit.getSelectedIndex());
        editor.update();
        assertEquals(TimeUnit.getTypes()[timeUnit.getSelectedIndex()], ((AbstractECharts) sub(editor)).getEGraphics().getTimeUnit());
    }

    @Test
    public void choosingTheSameSubTypeKeepsItsSettings() throws Exception {
        ChartEditor editor = new ChartEditor("MAP_MAIN_TYPE", null, NOBODY);
        AbstractChart slideShow = sub(editor);
        find(editor.getAttrPanes()[0], TinyFormulaPane.class).populateBean("Kept");
        // Pressing the sub type already shown keeps the same sub chart object, so the title set
        // above survives.
        editor.getTypePane().press(0);
        assertSame(slideShow, sub(editor));
        assertEquals("Kept", ((AbstractECharts) sub(editor)).getETitle().getTitleFormula().getContent());

        // Going to another sub type and back builds a new slide show sub chart, whose title is no
        // longer the edited one.
        editor.getTypePane().press(1);
        assertTrue(sub(editor) instanceof Bar3DOnGlobeChart);
        editor.getTypePane().press(0);
        assertNotSame(slideShow, sub(editor));
        assertNotEquals("Kept", ((AbstractECharts) sub(editor)).getETitle().getTitleFormula().getContent());
    }

    /**
     * Writes a new chart's panes into it, then shows that chart in new panes, writes them back
     * and checks the template is unchanged.
     */
    private ChartEditor roundTrip(String plotID) throws Exception {
        // With a null chart the editor starts from a new chart, and update writes the panes'
        // values into it before it is saved.
        ChartEditor first = new ChartEditor(plotID, null, NOBODY);
        first.update();
        String saved = xml(first.getChart());
        ChartEditor second = new ChartEditor(plotID, first.getChart(), NOBODY);
        second.update();
        // The second editor shows the first chart and writes it back; any pane that loses or
        // changes a value on the way makes the XML differ here.
        assertEquals(saved, xml(second.getChart()));
        // The second editor is returned so edits are made on panes filled from a saved chart.
        return second;
    }

    private String xml(Chart chart) throws Exception {
        File file = folder.newFile();
        ChartTemplate.write(chart, file);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static AbstractChart sub(ChartEditor editor) {
        return ((AbstractMainTypeChart) editor.getChart()).getSubChart();
    }

    /**
     * The first component of exactly this class, in the order the pane shows them.
     */
    private static <T> T find(Container container, Class<T> type) {
        List<T> found = findAll(container, type);
        // Returns null when nothing matches, so a test whose pane lacks the class fails with
        // NullPointerException at first use.
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The components of exactly this class, in the order the pane shows them.
     */
    private static <T> List<T> findAll(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : container.getComponents()) {
            // The class must match exactly, so subclasses are not found, and a matching
            // component's own children are not searched.
            if (child.getClass() == type) {
                found.add(type.cast(child));
            } else if (child instanceof Container) {
                found.addAll(findAll((Container) child, type));
            }
        }
        return found;
    }
}
