// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

import com.fr.stable.AssistUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A data field: the name of the column (or label) it is bound to, and the values the host filled
 * in from that column.
 */
public class ExtendedField implements Cloneable {
    private String fieldName = "";
    private List<Object> values = new ArrayList<Object>();
    private String dataFunction = "NONE";

    public ExtendedField() {
    }

    @SuppressWarnings("unchecked")
    public ExtendedField(String fieldName, List values) {
        this.fieldName = fieldName;
        this.values = values;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<Object> getValues() {
        return values;
    }

    public void setValues(List<Object> values) {
        this.values = values == null ? new ArrayList<Object>() : values;
    }

    /**
     * The summary function the designer chose for the field's values (NONE, SUM, AVERAGE, MAX,
     * MIN or COUNT); the dataset binding applies it.
     */
    public String getDataFunction() {
        return dataFunction;
    }

    public void setDataFunction(String dataFunction) {
        this.dataFunction = dataFunction;
    }

    @Override
    public ExtendedField clone() {
        try {
            ExtendedField clone = (ExtendedField) super.clone();
            clone.values = new ArrayList<Object>(values);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ExtendedField && AssistUtils.equals(fieldName, ((ExtendedField) obj).fieldName)
                && AssistUtils.equals(values, ((ExtendedField) obj).values);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(fieldName, values);
    }
}
