// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.chart.chartattr;

import com.fr.base.chart.BaseChartGlyph;
import com.fr.base.chart.chartdata.ChartData;
import com.fr.base.chart.chartdata.TopDefinitionProvider;
import com.fr.chart.chartglyph.GeneralInfo;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.general.data.MOD_COLUMN_ROW;
import com.fr.script.Calculator;
import com.fr.stable.AssistUtils;
import com.fr.stable.script.CalculatorProvider;

import java.util.List;

/**
 * A chart: its general info (background, border, alpha), its plot and its filter definition.
 * The formula and glyph hooks do nothing here.
 */
public class Chart extends GeneralInfo {
    private Plot plot;
    private TopDefinitionProvider filterDefinition;

    public Plot getPlot() {
        return plot;
    }

    public void setPlot(Plot plot) {
        this.plot = plot;
    }

    public AbstractDataConfig getDataConfig() {
        return null;
    }

    public void setFilterDefinition(TopDefinitionProvider filterDefinition) {
        this.filterDefinition = filterDefinition;
    }

    public TopDefinitionProvider getFilterDefinition() {
        return filterDefinition;
    }

    public String getChartName() {
        return "";
    }

    public BaseChartGlyph createGlyph(ChartData chartData) {
        return null;
    }

    public void dependence(CalculatorProvider calculator, List<String> visited) {
    }

    public void dealFormula(Calculator calculator) {
    }

    public void buidExecuteSequenceList(List visited, Calculator calculator) {
    }

    public void modFormulaString(MOD_COLUMN_ROW mcr) {
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && obj instanceof Chart
                && AssistUtils.equals(getPlot(), ((Chart) obj).getPlot())
                && AssistUtils.equals(getFilterDefinition(), ((Chart) obj).getFilterDefinition());
    }

    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(getPlot(), getFilterDefinition());
    }
}
