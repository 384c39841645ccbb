/*
 * Holds a catalog chart's data settings: a theme name and two dataset fields, node names and node
 * contents. These sit on top of the interval kept by the superclass. readAttr and writeAttr store
 * them as the "themeName" attribute and the "nodeNames" and "nodeContents" fields. Both call super
 * first, so the inherited attributes are read and written too. clone, equals and hashCode each
 * combine the superclass result with these three fields.
 */
package com.fr.plugin.chart.catalog;

import com.fr.extended.chart.ExtendedField;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 互动齿轮
 */
public class CatalogDataConfig extends DataConfigWithIntervalTime {
    private String themeName;

    /**
     * Both fields start non-null, so a new config can go straight to CatalogChart.addNodeJSON,
     * which reads their values.
     */
    private ExtendedField nodeName = new ExtendedField();

    private ExtendedField nodeContent = new ExtendedField();

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public ExtendedField getNodeName() {
        return nodeName;
    }

    public void setNodeName(ExtendedField nodeName) {
        this.nodeName = nodeName;
    }

    public ExtendedField getNodeContent() {
        return nodeContent;
    }

    public void setNodeContent(ExtendedField nodeContent) {
        this.nodeContent = nodeContent;
    }

    @Override
    public ExtendedField[] dataSetFields() {
        // Names come first and contents second, which matches how the chart pairs them by index.
        return new ExtendedField[]{nodeName, nodeContent};
    }

    @Override
    protected void readAttr(XMLableReader reader) {
        super.readAttr(reader);
        // A missing attribute gives an empty theme name rather than null.
        this.setThemeName(reader.getAttrAsString("themeName", ""));
        // These tag names must match the ones used in writeAttr, or saved fields will not load
        // back.
        readExtendedField(getNodeName(), "nodeNames", reader);
        readExtendedField(getNodeContent(), "nodeContents", reader);
    }

    @Override
    protected void writeAttr(XMLPrintWriter writer) {
        super.writeAttr(writer);
        writer.attr("themeName", this.getThemeName());
        writeExtendedField(getNodeName(), "nodeNames", writer);
        writeExtendedField(getNodeContent(), "nodeContents", writer);
    }

    @Override
    public CatalogDataConfig clone() throws CloneNotSupportedException {
        CatalogDataConfig clone = (CatalogDataConfig) super.clone();
        clone.setThemeName(this.getThemeName());
        // The clone gets its own clones of both fields instead of sharing the original's field
        // objects.
        clone.setNodeName(this.getNodeName().clone());
        clone.setNodeContent(this.getNodeContent().clone());
        return clone;
    }

    @Override
    public int hashCode() {
        // Adds the superclass hash to a combined hash of the three fields, which keeps it
        // consistent with equals below.
        return super.hashCode() + AssistUtils.hashCode(
                new Object[]{getThemeName(), getNodeName(), getNodeContent()});
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) &&
                o instanceof CatalogDataConfig &&
                AssistUtils.equals(getThemeName(), ((CatalogDataConfig) o).getThemeName()) &&
                AssistUtils.equals(getNodeName(), ((CatalogDataConfig) o).getNodeName()) &&
                AssistUtils.equals(getNodeContent(), ((CatalogDataConfig) o).getNodeContent());
    }
}
