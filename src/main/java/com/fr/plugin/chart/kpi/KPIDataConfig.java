/*
 * Holds the data bindings of a KPI card: a display field for names, a value field and a title, on
 * top of the refresh interval handled by the parent class. The three are stored as XML attributes
 * named names, title and values, read and written in the same order after the parent's attributes,
 * and take part in clone, equality and hashing.
 */
package com.fr.plugin.chart.kpi;

import com.fr.extended.chart.ExtendedField;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class KPIDataConfig extends DataConfigWithIntervalTime {
    private ExtendedField display = new ExtendedField();
    private String name;
    private ExtendedField value = new ExtendedField();

    public ExtendedField getDisplay() {
        return this.display;
    }

    public void setDisplay(ExtendedField display) {
        this.display = display;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ExtendedField getValue() {
        return this.value;
    }

    public void setValue(ExtendedField value) {
        this.value = value;
    }

    public ExtendedField[] dataSetFields() {
        // Display comes before value in the returned fields.
        return new ExtendedField[]{this.display, this.value};
    }

    protected void readAttr(XMLableReader reader) {
        super.readAttr(reader);
        readExtendedField(this.getDisplay(), "names", reader);
        // A missing title attribute reads as an empty string.
        this.setName(reader.getAttrAsString("title", ""));
        readExtendedField(this.getValue(), "values", reader);
    }

    protected void writeAttr(XMLPrintWriter writer) {
        super.writeAttr(writer);
        writeExtendedField(this.getDisplay(), "names", writer);
        writer.attr("title", this.getName());
        writeExtendedField(this.getValue(), "values", writer);
    }

    public KPIDataConfig clone() throws CloneNotSupportedException {
        // Both fields are cloned so the copy's bindings can change independently; the title string
        // is shared.
        KPIDataConfig clone = (KPIDataConfig) super.clone();
        clone.setDisplay(this.getDisplay().clone());
        clone.setName(this.getName());
        clone.setValue(this.getValue().clone());
        return clone;
    }

    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(this.getDisplay(), this.getValue(), this.getName());
    }

    public boolean equals(Object object) {
        return super.equals(object) && object instanceof KPIDataConfig && AssistUtils.equals(this.getDisplay(), ((KPIDataConfig) object).getDisplay()) && AssistUtils.equals(this.getValue(), ((KPIDataConfig) object).getValue()) && AssistUtils.equals(this.getName(), ((KPIDataConfig) object).getName());
    }

}
