// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

/**
 * A hyperlink parameter of a chart: its label, its formula variable and the path of its value
 * inside a clicked data point.
 */
public abstract class HyperLinkPara {
    private static final String NUMBER_TAG_KEY = "NUMBER";
    private static final String STRING_TAG_KEY = "STRING";

    public abstract String getName();

    public abstract String getFormulaContent();

    public abstract String[] getProps();

    /**
     * The type key of the parameter when it is used in a formula; numeric by default.
     */
    public String getTagKeyWhenChartParaInFormula() {
        return NUMBER_TAG_KEY;
    }

    protected String getStringTagKey() {
        return STRING_TAG_KEY;
    }
}
