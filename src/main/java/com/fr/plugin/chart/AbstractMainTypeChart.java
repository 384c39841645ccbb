/*
 * Chart that wraps a sub chart and forwards data config, filter definition, name, glyph creation
 * and formula handling to it. Its own plot is a ChartsPlot whose ID comes from getChartID(). Only
 * the sub chart is persisted, under the "SubChart" tag, and equality and hash depend on the sub
 * chart alone. The forwarding methods and clone dereference subChart, so it must be set through
 * the constructor, setSubChart or readXML before they are used.
 */
package com.fr.plugin.chart;

import com.fr.base.chart.BaseChartGlyph;
import com.fr.base.chart.chartdata.ChartData;
import com.fr.base.chart.chartdata.TopDefinitionProvider;
import com.fr.chart.chartattr.Chart;
import com.fr.chart.chartattr.ChartsPlot;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.general.ComparatorUtils;
import com.fr.general.data.MOD_COLUMN_ROW;
import com.fr.general.xml.GeneralXMLTools;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.script.Calculator;
import com.fr.stable.AssistUtils;
import com.fr.stable.script.CalculatorProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.List;

public abstract class AbstractMainTypeChart extends Chart {
    private AbstractChart subChart;

    public AbstractChart getSubChart() {
        return subChart;
    }

    public void setSubChart(AbstractChart subChart) {
        this.subChart = subChart;
    }

    public AbstractMainTypeChart() {
        // getChartID() is called here, before a subclass constructor body runs. Implementations
        // must return a value that does not depend on subclass instance fields.
        ChartsPlot plot = new ChartsPlot();
        plot.setPlotID(getChartID());
        this.setPlot(plot);
    }

    public AbstractMainTypeChart(AbstractChart subChart) {
        // Chaining to this() ensures the ChartsPlot exists before the sub chart is stored.
        this();
        this.subChart = subChart;
    }

    protected abstract String getChartID();

    public SubChartType getSubChartType() {
        // The sub type is parsed from the sub chart's plot ID, not from this chart's plot.
        return SubChartType.parse(subChart.getPlot().getPlotID());
    }

    @Override
    public AbstractDataConfig getDataConfig() {
        return subChart.getDataConfig();
    }

    @Override
    public void setFilterDefinition(TopDefinitionProvider filterDefinition) {
        subChart.setFilterDefinition(filterDefinition);
    }

    @Override
    public TopDefinitionProvider getFilterDefinition() {
        return subChart.getFilterDefinition();
    }

    @Override
    public String getChartName() {
        return subChart.getChartName();
    }

    @Override
    public BaseChartGlyph createGlyph(ChartData chartData) {
        return subChart.createGlyph(chartData);
    }

    @Override
    public void dependence(CalculatorProvider ob, List<String> visitedList) {
        subChart.dependence(ob, visitedList);
    }

    @Override
    public void dealFormula(Calculator calculator) {
        subChart.dealFormula(calculator);
    }

    @Override
    public void buidExecuteSequenceList(List visitedList, Calculator iv) {
        subChart.buidExecuteSequenceList(visitedList, iv);
    }

    @Override
    public void modFormulaString(MOD_COLUMN_ROW mcr) {
        subChart.modFormulaString(mcr);
    }

    @Override
    public void readXML(XMLableReader reader) {
        // super.readXML is never called, so no base Chart state is restored from XML. Tags other
        // than "SubChart" are ignored.
        if (!reader.isChildNode()) {
            return;
        }
        String tagName = reader.getTagName();
        if (ComparatorUtils.equals(tagName, "SubChart")) {
            setSubChart((AbstractChart) GeneralXMLTools.readXMLable(reader));
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        // Only the sub chart is written. A null sub chart writes nothing, and reading back then
        // leaves subChart null.
        if (subChart != null) {
            GeneralXMLTools.writeXMLable(writer, this.getSubChart(), "SubChart");
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AbstractMainTypeChart chart = (AbstractMainTypeChart) super.clone();
        // Deep-copies the sub chart so the clone does not share it with the original.
        chart.subChart = (AbstractChart) subChart.clone();
        return chart;
    }

    @Override
    public int hashCode() {
        // The hash is built from the sub chart alone, which keeps it consistent with equals.
        return AssistUtils.hashCode(getSubChart());
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances of any subclass are equal when their sub charts are equal, whatever
        // getChartID returns.
        if (!(o instanceof AbstractMainTypeChart)) {
            return false;
        }
        return AssistUtils.equals(((AbstractMainTypeChart) o).getSubChart(), this.getSubChart());
    }
}
