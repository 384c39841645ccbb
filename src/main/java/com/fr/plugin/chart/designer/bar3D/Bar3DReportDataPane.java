/*
 * Report-cell data pane for the 3D bar chart, where three formula panes hold the x, y and value
 * fields in the order that fieldLabel labels them. populate copies a stored config into the panes,
 * and update builds a fresh config from them. Both methods read the pane fields directly, so
 * formulaPanes must have created the panes before either one runs.
 */
package com.fr.plugin.chart.designer.bar3D;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedChartReportDataPane;
import com.fr.plugin.chart.bar3D.Bar3DDataConfig;

public class Bar3DReportDataPane extends AbstractExtendedChartReportDataPane<Bar3DDataConfig> {
    private TinyFormulaPane xPane;
    private TinyFormulaPane yPane;
    private TinyFormulaPane zPane;

    @Override
    protected String[] fieldLabel() {
        return new String[]{"x", "y", Toolkit.i18nText("Fine-Design_Chart_Use_Value")};
    }

    @Override
    protected TinyFormulaPane[] formulaPanes() {
        // Only xPane is checked, so the first call builds all three panes, and later calls return
        // the same instances in a new array.
        if (xPane == null) {
            xPane = new TinyFormulaPane();
            yPane = new TinyFormulaPane();
            zPane = new TinyFormulaPane();
        }
        return new TinyFormulaPane[]{xPane, yPane, zPane};
    }

    @Override
    protected void populate(Bar3DDataConfig dataConfig) {
        populateField(xPane, dataConfig.getX());
        populateField(yPane, dataConfig.getY());
        populateField(zPane, dataConfig.getZ());
    }

    @Override
    protected Bar3DDataConfig update() {
        Bar3DDataConfig dataConfig = new Bar3DDataConfig();
        updateField(xPane, dataConfig.getX());
        updateField(yPane, dataConfig.getY());
        updateField(zPane, dataConfig.getZ());
        return dataConfig;
    }
}
