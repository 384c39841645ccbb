// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

/**
 * The data fields of a chart. Saved as attributes of one element: each field's bound name under
 * its key (the values are data, filled by the host, and are not saved).
 */
public abstract class AbstractDataConfig implements XMLable {
    private ExtendedField customNameField = new ExtendedField();
    private ExtendedField customValueField = new ExtendedField();

    public abstract ExtendedField[] dataSetFields();

    protected abstract void readAttr(XMLableReader reader);

    protected abstract void writeAttr(XMLPrintWriter writer);

    public ExtendedField getCustomNameField() {
        return customNameField;
    }

    public ExtendedField getCustomValueField() {
        return customValueField;
    }

    /**
     * Restores the field's name and summary function from attributes of the current element; a
     * missing attribute leaves the field as it is.
     */
    protected void readExtendedField(ExtendedField field, String name, XMLableReader reader) {
        field.setFieldName(reader.getAttrAsString(name, field.getFieldName()));
        field.setDataFunction(reader.getAttrAsString(name + "Function", field.getDataFunction()));
    }

    /**
     * Adds the field's name, and its summary function when it has one, as attributes of the open
     * element.
     */
    protected void writeExtendedField(ExtendedField field, String name, XMLPrintWriter writer) {
        writer.attr(name, field.getFieldName());
        if (!"NONE".equals(field.getDataFunction())) {
            writer.attr(name + "Function", field.getDataFunction());
        }
    }

    @Override
    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            readAttr(reader);
            readExtendedField(customNameField, "customName", reader);
            readExtendedField(customValueField, "customValue", reader);
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writeAttr(writer);
        writeExtendedField(customNameField, "customName", writer);
        writeExtendedField(customValueField, "customValue", writer);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AbstractDataConfig clone = (AbstractDataConfig) super.clone();
        clone.customNameField = customNameField.clone();
        clone.customValueField = customValueField.clone();
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass()
                && AssistUtils.equals(customNameField, ((AbstractDataConfig) obj).customNameField)
                && AssistUtils.equals(customValueField, ((AbstractDataConfig) obj).customValueField);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(customNameField, customValueField);
    }
}
