// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

import com.fr.base.chart.BaseChartGlyph;
import com.fr.base.chart.chartdata.ChartData;
import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.Plot;
import com.fr.extended.chart.export.ExportProcessor;
import com.fr.general.xml.GeneralXMLTools;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.script.Calculator;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a plug-in chart: its plot (whose ID is getChartID()), its data config and the hooks the
 * host calls to build the chart's options for the page.
 *
 * XML body, written into the element the caller opened: a ChartAttr child carrying the
 * readAttr/writeAttr attributes, then a DataConfig child. The general info is written by
 * writeGeneralInfoXML as a GI child.
 */
public abstract class AbstractChart<T extends AbstractDataConfig> extends Chart {
    private static final String ATTR_TAG = "ChartAttr";
    private static final String DATA_CONFIG_TAG = "DataConfig";
    private T dataConfig;

    /**
     * What the host knows about the page a chart is rendered in.
     */
    public static class JSONPara {
        public int sheetIndex;
        public String webChartID;
        public String ecName;
    }

    protected abstract String getChartID();

    protected abstract HyperLinkPara[] hyperLinkParas();

    protected abstract String demoImagePath();

    protected abstract String[] requiredJS();

    protected abstract ExportProcessor createExportProcessor();

    protected String[] requiredCSS() {
        return new String[0];
    }

    protected String wrapperName() {
        return "";
    }

    protected List<StringFormula> formulas() {
        return new ArrayList<StringFormula>();
    }

    protected void addJSON(T dataConfig, JSONObject json, Repository repository, JSONPara para) throws JSONException {
    }

    protected void checkLicense(JSONObject js) throws JSONException {
    }

    public String getType() {
        return "";
    }

    /**
     * The plot, made on first use with the chart's ID.
     */
    @Override
    public Plot getPlot() {
        if (super.getPlot() == null) {
            Plot plot = new Plot();
            plot.setPlotID(getChartID());
            setPlot(plot);
        }
        return super.getPlot();
    }

    @Override
    public T getDataConfig() {
        return dataConfig;
    }

    public void setDataConfig(T dataConfig) {
        this.dataConfig = dataConfig;
    }

    @Override
    public BaseChartGlyph createGlyph(ChartData chartData) {
        return new ExtendedChartGlyph(this);
    }

    public String getWrapperName() {
        return wrapperName();
    }

    public String[] getRequiredJS() {
        return requiredJS();
    }

    public String[] getRequiredCSS() {
        return requiredCSS();
    }

    public HyperLinkPara[] getHyperLinkParas() {
        return hyperLinkParas();
    }

    /**
     * Evaluates every formula of formulas() into its result.
     */
    @Override
    public void dealFormula(Calculator calculator) {
        Calculator calc = calculator == null ? new Calculator() : calculator;
        for (StringFormula formula : formulas()) {
            if (formula != null) {
                formula.setResult(calc.eval(formula.getContent()));
            }
        }
    }

    /**
     * The host's JSON build, used by the preview and the tests: formulas, then addJSON into a new
     * object. It does not pass the licence check.
     */
    public JSONObject buildOptions(Repository repository, JSONPara para) throws JSONException {
        dealFormula(new Calculator());
        JSONObject json = new JSONObject();
        addJSON(getDataConfig(), json, repository, para);
        return json;
    }

    /**
     * The options of a served page: the licence check comes first, then the same build.
     */
    public JSONObject toWebOptions(Repository repository, JSONPara para) throws JSONException {
        JSONObject json = new JSONObject();
        checkLicense(json);
        dealFormula(new Calculator());
        addJSON(getDataConfig(), json, repository, para);
        return json;
    }

    protected void readAttr(XMLableReader reader) {
    }

    protected void writeAttr(XMLPrintWriter writer) {
    }

    /**
     * Reads the chart's general info when tagName is its GI element.
     */
    protected void readGeneralInfoXML(String tagName, XMLableReader reader) {
        if (XML_TAG.equals(tagName)) {
            readGeneralInfo(reader);
        }
    }

    protected void writeGeneralInfoXML(XMLPrintWriter writer) {
        writeGeneralInfo(writer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            if (ATTR_TAG.equals(reader.getTagName())) {
                readAttr(reader);
            } else if (DATA_CONFIG_TAG.equals(reader.getTagName())) {
                setDataConfig((T) GeneralXMLTools.readXMLable(reader));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(ATTR_TAG);
        writeAttr(writer);
        writer.end();
        if (dataConfig != null) {
            GeneralXMLTools.writeXMLable(writer, dataConfig, DATA_CONFIG_TAG);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object clone() throws CloneNotSupportedException {
        AbstractChart<T> clone = (AbstractChart<T>) super.clone();
        if (dataConfig != null) {
            clone.dataConfig = (T) dataConfig.clone();
        }
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && obj != null && obj.getClass() == getClass()
                && AssistUtils.equals(dataConfig, ((AbstractChart) obj).dataConfig);
    }

    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(dataConfig);
    }
}
