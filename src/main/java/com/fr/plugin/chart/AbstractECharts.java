/*
 * Base class for charts drawn through an ECharts wrapper script. It holds four option parts
 * (title, legend, tooltip, graphics) and carries them through XML reading and writing, cloning,
 * equality and JSON output. When JSON is built, addJSON lets the title write first, then
 * addVisualMapJSON (the legend, unless a subclass overrides it), then the tooltip with the
 * hyperlink parameters. datas turns parallel x/y/value lists into point objects, drops rows that
 * fail BigScreenJSONHelper.validMapData, and stores the value range on the legend, so the legend's
 * min and max reflect the latest datas call.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.StringFormula;
import com.fr.extended.chart.export.ExportProcessor;
import com.fr.extended.chart.export.JSExportProcessor;
import com.fr.general.ComparatorUtils;
import com.fr.general.GeneralUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.license.exception.RegistEditionException;
import com.fr.license.function.VT4FR;
import com.fr.plugin.chart.attr.EGraphics;
import com.fr.plugin.chart.attr.ELegend;
import com.fr.plugin.chart.attr.ETitle;
import com.fr.plugin.chart.attr.ETooltip;
import com.fr.plugin.transform.ExecuteFunctionRecord;
import com.fr.plugin.transform.FunctionRecorder;
import com.fr.regist.FRCoreContext;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.ArrayList;
import java.util.List;

@FunctionRecorder
public abstract class AbstractECharts<T extends AbstractDataConfig> extends AbstractChart<T> {
    private ETitle eTitle = new ETitle();
    private ELegend eLegend = new ELegend();
    /**
     * The tooltip gets one slot per hyperlink parameter. readXML builds its replacement with the
     * same count, so both paths agree on the slot layout.
     */
    private ETooltip tooltip = new ETooltip(hyperLinkParas().length);
    private EGraphics graphics = new EGraphics();

    public ETitle getETitle() {
        return eTitle;
    }

    public void setETitle(ETitle eTitle) {
        this.eTitle = eTitle;
    }

    public ELegend getELegend() {
        return eLegend;
    }

    public void setELegend(ELegend eLegend) {
        this.eLegend = eLegend;
    }

    public ETooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(ETooltip tooltip) {
        this.tooltip = tooltip;
    }

    public EGraphics getEGraphics() {
        return graphics;
    }

    public void setEGraphics(EGraphics eGraphics) {
        this.graphics = eGraphics;
    }

    @Override
    protected String[] requiredJS() {
        // Classpath script resources for the chart. The wrapper script's file name matches the
        // name returned by wrapperName().
        return new String[]{
                "/com/fr/plugin/chart/js/echartsWrapper.js",
                "/com/fr/plugin/chart/js/echarts.js",
                "/com/fr/plugin/chart/js/echarts-gl.js",
                "/com/fr/plugin/chart/js/world.js",
        };
    }

    @Override
    protected List<StringFormula> formulas() {
        // Only the title contributes a formula, and a null title gives an empty list.
        List<StringFormula> formulaList = new ArrayList<>();
        if (getETitle() != null) {
            formulaList.add(getETitle().getTitleFormula());
        }
        return formulaList;
    }

    @ExecuteFunctionRecord
    protected String wrapperName() {
        return "echartsWrapper";
    }


    @Override
    protected ExportProcessor createExportProcessor() {
        return new JSExportProcessor();
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Only child nodes are handled. super.readXML and readGeneralInfoXML see every child tag.
        // The four known tags each replace their part with a fresh instance filled from the XML,
        // and unknown tags leave the parts unchanged.
        if (reader.isChildNode()) {
            super.readXML(reader);
            String tagName = reader.getTagName();
            if (ComparatorUtils.equals(tagName, "ELegend")) {
                setELegend((ELegend) reader.readXMLObject(new ELegend()));
            } else if (ComparatorUtils.equals(tagName, "ETitle")) {
                setETitle((ETitle) reader.readXMLObject(new ETitle()));
            } else if (ComparatorUtils.equals(tagName, "ETooltip")) {
                setTooltip((ETooltip) reader.readXMLObject(new ETooltip(hyperLinkParas().length)));
            } else if (ComparatorUtils.equals(tagName, "EGraphics")) {
                setEGraphics((EGraphics) reader.readXMLObject(new EGraphics()));
            }
            
            readGeneralInfoXML(tagName, reader);
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        // Base content is written first, then each non-null part. A part skipped here keeps its
        // field-initializer default when the XML is read back.
        super.writeXML(writer);
        if (eTitle != null) {
            eTitle.writeXML(writer);
        }
        if (eLegend != null) {
            eLegend.writeXML(writer);
        }
        if (tooltip != null) {
            tooltip.writeXML(writer);
        }
        if (graphics != null) {
            graphics.writeXML(writer);
        }
        writeGeneralInfoXML(writer);
    }

    @Override
    public AbstractECharts clone() throws CloneNotSupportedException {
        // super.clone is shallow, so each non-null part is replaced by its own clone. Without
        // this, edits to the copy's title, legend, tooltip or graphics would change the original.
        AbstractECharts clone = (AbstractECharts) super.clone();
        if (this.eTitle != null) {
            clone.setETitle(this.eTitle.clone());
        }
        if (this.eLegend != null) {
            clone.setELegend(this.eLegend.clone());
        }
        if (this.tooltip != null) {
            clone.setTooltip(this.tooltip.clone());
        }
        if (this.graphics != null) {
            clone.setEGraphics(this.graphics.clone());
        }
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        // Base-class equality is checked first, then each of the four parts is compared in turn.
        return super.equals(o)
                && o instanceof AbstractECharts
                && AssistUtils.equals(eTitle, ((AbstractECharts) o).eTitle)
                && AssistUtils.equals(eLegend, ((AbstractECharts) o).eLegend)
                && AssistUtils.equals(tooltip, ((AbstractECharts) o).tooltip)
                && AssistUtils.equals(graphics, ((AbstractECharts) o).graphics);
    }

    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(eTitle, eLegend, tooltip, graphics);
    }

    /**
     * On a trial license, adds the "trialLicenseWater" text built from two localized strings.
     * Otherwise it throws RegistEditionException when the edition lacks the extended-chart
     * function. A full license with support leaves js unchanged.
     */
    protected void checkLicense(JSONObject js) throws JSONException {
        if (FRCoreContext.getLicense().isOnTrial()) {
            js.put("trialLicenseWater", Inter.getLocText("Fine-Engine_Chart_Trial_Function") + Inter.getLocText("FR-Plugin_Server_Extended_Chart"));
        } else if (!VT4FR.ExtendedChart.isSupport()) {
            throw new RegistEditionException(VT4FR.ExtendedChart);
        }
    }

    /**
     * The parts write in a fixed order: title, then visual map (legend by default), then tooltip.
     * Title, legend and tooltip must be non-null here, because the fields are dereferenced
     * directly.
     */
    protected void addJSON(T dataConfig, JSONObject dataJSON, Repository repository, AbstractChart.JSONPara para) throws JSONException {
        this.eTitle.addJSON(dataJSON, repository);
        addVisualMapJSON(dataJSON, repository);
        this.tooltip.addJSON(dataJSON, repository, hyperLinkParas());
    }

    /**
     * Hook for subclasses that need a different visual map. The default only writes the legend.
     */
    protected void addVisualMapJSON(JSONObject dataJSON, Repository repository) throws JSONException {
        this.eLegend.addJSON(dataJSON, repository);
    }

    protected JSONArray datas(List<Object> xList, List<Object> yList, List<Object> valueList) throws JSONException {
       return datas(xList, yList, valueList, null);
    }

    /**
     * Rows are matched by index, so yList, valueList and nameList (when not null) must be at least
     * as long as xList. Example: x=120, y=30, v=5 passes and becomes {"value":[120,30,5]}, while
     * x=200 fails the range check and is skipped. If no row passes, the legend receives
     * min=Double.MAX_VALUE and max=-Double.MAX_VALUE.
     */
    protected JSONArray datas(List<Object> xList, List<Object> yList, List<Object> valueList, List<Object> nameList) throws JSONException {
        JSONArray values = JSONFactory.createJSON(JSON.ARRAY);
        double max = -Double.MAX_VALUE;
        double min = Double.MAX_VALUE;
        for (int i = 0, len = xList.size(); i < len; i++) {
            Number x = GeneralUtils.objectToNumberReturnNull(xList.get(i));
            Number y = GeneralUtils.objectToNumberReturnNull(yList.get(i));
            Number v = GeneralUtils.objectToNumberReturnNull(valueList.get(i));
            if (!BigScreenJSONHelper.validMapData(new Number[]{x, y}, v)) {
                continue;
            }
            double value = v.doubleValue();
            max = Math.max(value, max);
            min = Math.min(value, min);
            JSONObject point = JSONFactory.createJSON(JSON.OBJECT);
            if (nameList != null) {
                point.put("name", nameList.get(i));
            }
            point.put("value", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(x).put(y).put(v));
            values.put(point);
        }
        // The legend range covers only the accepted points.
        this.eLegend.setMin(min);
        this.eLegend.setMax(max);
        return values;
    }
}
