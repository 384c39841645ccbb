/*
 * Models a 3D bar chart: one bar series, a 3D grid, three axes and grid split line and split area
 * colours, on top of the shared ECharts chart base. addJSON combines the x, y and z value columns
 * of the data configuration into one dataset. It then writes series, grid and axes into the
 * options before the base class adds its own parts. readXML and writeXML mirror each other: the
 * split colours travel as attributes through readAttr and writeAttr, while series, grid, each axis
 * and the background are child elements. clone and equals cover the same members.
 */
package com.fr.plugin.chart.bar3D;

import com.fr.base.BaseXMLUtils;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.Bar3DSeriesProvider;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.Bar3DSeries;
import com.fr.plugin.chart.attr.EAxis;
import com.fr.plugin.chart.attr.Grid3D;
import com.fr.plugin.chart.type.AxisType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class Bar3DChart extends AbstractECharts<Bar3DDataConfig> implements Bar3DSeriesProvider {
    private static final String ID = "ECHARTS_BAR_3D";
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Bar3D");
    private Bar3DSeries series = new Bar3DSeries();

    private Grid3D grid3D = new Grid3D();
    private EAxis xAxis = new EAxis();
    private EAxis yAxis = new EAxis();
    /**
     * The z axis starts as a value axis; x and y use the EAxis default.
     */
    private EAxis zAxis = new EAxis(AxisType.AXIS_VALUE);
    private Color splitLine = new Color(204, 204, 204);
    private Color splitArea;

    public Bar3DSeries getSeries() {
        return series;
    }

    public void setSeries(Bar3DSeries series) {
        this.series = series;
    }

    public Grid3D getGrid3D() {
        return grid3D;
    }

    public void setGrid3D(Grid3D grid3D) {
        this.grid3D = grid3D;
    }

    public EAxis getXAxis() {
        return xAxis;
    }

    public void setXAxis(EAxis xAxis) {
        this.xAxis = xAxis;
    }

    public EAxis getYAxis() {
        return yAxis;
    }

    public void setYAxis(EAxis yAxis) {
        this.yAxis = yAxis;
    }

    public EAxis getZAxis() {
        return zAxis;
    }

    public void setZAxis(EAxis zAxis) {
        this.zAxis = zAxis;
    }

    public Color getSplitLine() {
        return splitLine;
    }

    public void setSplitLine(Color splitLine) {
        this.splitLine = splitLine;
    }

    public Color getSplitArea() {
        return splitArea;
    }

    public void setSplitArea(Color splitArea) {
        this.splitArea = splitArea;
    }

    @Override
    public String getChartName() {
        return NAME;
    }



    @Override
    protected String getChartID() {
        return ID;
    }

    @Override
    protected void addJSON(Bar3DDataConfig chartDataConfig, JSONObject echarts, Repository repository, AbstractChart.JSONPara jsonPara) throws JSONException {
        // A null configuration is replaced by a new Bar3DDataConfig, so the following lines can
        // read its x, y and z columns without null checks.
        Bar3DDataConfig chartData = chartDataConfig == null ? new Bar3DDataConfig() : chartDataConfig;
        JSONArray dataSet = datas(chartData.getX().getValues(), chartData.getY().getValues(), chartData.getZ().getValues());
        // The series object returned by Bar3DSeries.addJSON is given Lambert shading.
        getSeries().addJSON(echarts, dataSet).put("shading", "lambert");
        // The grid receives the chart background and both split colours, and either colour may be
        // null.
        getGrid3D().addJSON(echarts, getBackground(), getSplitLine(), getSplitArea(), repository);
        getXAxis().addJSON(echarts, repository, "xAxis3D");
        getYAxis().addJSON(echarts, repository, "yAxis3D");
        getZAxis().addJSON(echarts, repository, "zAxis3D");
        // The base class is called last, after the chart's own options are in place.
        super.addJSON(chartData, echarts, repository, jsonPara);
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.BAR3D;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/bar3d.png";
    }

    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            super.readXML(reader);
            String tagName = reader.getTagName();
            // super.readXML sees every child first, then the tag name decides which member is
            // replaced; unknown tags leave the members as they were.
            if (ComparatorUtils.equals(tagName, "Bar3DSeries")) {
                setSeries((Bar3DSeries) reader.readXMLObject(new Bar3DSeries()));
            } else if (ComparatorUtils.equals(tagName, "Grid3D")) {
                setGrid3D((Grid3D) reader.readXMLObject(new Grid3D()));
            } else if (ComparatorUtils.equals("xAxis", tagName)) {
                // Each axis is stored as an xAxis, yAxis or zAxis wrapper holding an EAxis
                // element, so a small reader steps into the wrapper and replaces the axis only
                // when that inner element is present; an empty wrapper keeps the current axis.
                reader.readXMLObject(new XMLReadable() {
                    @Override
                    public void readXML(XMLableReader reader) {
                        if (reader.isChildNode() && reader.getTagName().equals("EAxis")) {
                            setXAxis((EAxis) reader.readXMLObject(new EAxis()));
                        }
                    }
                });
            } else if (ComparatorUtils.equals("yAxis", tagName)) {
                reader.readXMLObject(new XMLReadable() {
                    @Override
                    public void readXML(XMLableReader reader) {
                        if (reader.isChildNode() && reader.getTagName().equals("EAxis")) {
                            setYAxis((EAxis) reader.readXMLObject(new EAxis()));
                        }
                    }
                });
            } else if (ComparatorUtils.equals("zAxis", tagName)) {
                reader.readXMLObject(new XMLReadable() {
                    @Override
                    public void readXML(XMLableReader reader) {
                        if (reader.isChildNode() && reader.getTagName().equals("EAxis")) {
                            setZAxis((EAxis) reader.readXMLObject(new EAxis()));
                        }
                    }
                });
            } else if (tagName.equals("Background")) {
                setBackground(BaseXMLUtils.readBackground(reader));
            }

        }
    }

    /**
     * Always writes the wrapper tag, even for a null axis; the wrapper is then empty, and reading
     * it back leaves that axis at its default.
     */
    private void writeAxis(String axisName, EAxis axis, XMLPrintWriter writer) {
        writer.startTAG(axisName);
        if (axis != null) {
            axis.writeXML(writer);
        }
        writer.end();
    }

    /**
     * The order of children is free, because readXML dispatches on tag names and not on position.
     */
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        if (getGrid3D() != null) {
            getGrid3D().writeXML(writer);
        }

        getSeries().writeXML(writer);

        writeAxis("xAxis", getXAxis(), writer);
        writeAxis("yAxis", getYAxis(), writer);
        writeAxis("zAxis", getZAxis(), writer);
        BaseXMLUtils.writeBackground(writer, getBackground());
    }

    /**
     * A missing attribute yields null rather than the field default, so a file without splitLine
     * reads back with no split line colour instead of the starting grey.
     */
    protected void readAttr(XMLableReader reader) {
        super.readAttr(reader);
        setSplitLine(reader.getAttrAsColor("splitLine", null));
        setSplitArea(reader.getAttrAsColor("splitArea", null));
    }

    /**
     * Null colours are left out here and come back null from readAttr, so a null colour survives a
     * save and reload; set colours are stored as packed RGB integers.
     */
    protected void writeAttr(XMLPrintWriter writer) {
        super.writeAttr(writer);
        if (getSplitLine() != null) {
            writer.attr("splitLine", getSplitLine().getRGB());
        }

        if (getSplitArea() != null) {
            writer.attr("splitArea", getSplitArea().getRGB());
        }
    }

    @Override
    public Bar3DChart clone() throws CloneNotSupportedException {
        // super.clone gives a field-by-field copy; series, grid and axes are then replaced with
        // their own clones, null ones left as they are, while the split colours are set to the
        // same Color objects.
        Bar3DChart chart = (Bar3DChart) super.clone();
        chart.setSplitLine(getSplitLine());
        chart.setSplitArea(getSplitArea());
        if (getSeries() != null) {
            chart.setSeries(getSeries().clone());
        }

        if (getGrid3D() != null) {
            chart.setGrid3D(getGrid3D().clone());
        }

        if (getXAxis() != null) {
            chart.setXAxis(getXAxis().clone());
        }

        if (getYAxis() != null) {
            chart.setYAxis(getYAxis().clone());
        }

        if (getZAxis() != null) {
            chart.setZAxis(getZAxis().clone());
        }

        return chart;
    }
    public boolean equals(Object obj) {
        // super.equals is checked first, then each member that clone handles, including both split
        // colours.
        return super.equals(obj)
                && obj instanceof Bar3DChart
                && ComparatorUtils.equals(getSeries(), ((Bar3DChart) obj).getSeries())
                && ComparatorUtils.equals(getSplitArea(), ((Bar3DChart) obj).getSplitArea())
                && ComparatorUtils.equals(getSplitLine(), ((Bar3DChart) obj).getSplitLine())
                && ComparatorUtils.equals(getGrid3D(), ((Bar3DChart) obj).getGrid3D())
                && ComparatorUtils.equals(getXAxis(), ((Bar3DChart) obj).getXAxis())
                && ComparatorUtils.equals(getYAxis(), ((Bar3DChart) obj).getYAxis())
                && ComparatorUtils.equals(getZAxis(), ((Bar3DChart) obj).getZAxis());
    }


}
