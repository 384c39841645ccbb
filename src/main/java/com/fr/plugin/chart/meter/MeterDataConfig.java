/*
 * Holds the meter's three data bindings: the display label, the value and the goal, each an
 * ExtendedField carrying a field name and that column's values. The three fields are saved as
 * attributes named display, value and goal after the base class's own attributes. Cloning copies
 * each field, so a copy does not share them. MeterChart reads the names and values from here when
 * it builds its data set.
 */
package com.fr.plugin.chart.meter;

import com.fr.extended.chart.ExtendedField;
import com.fr.general.Inter;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.ArrayList;

public class MeterDataConfig extends DataConfigWithIntervalTime {

    private ExtendedField display = new ExtendedField();
    private ExtendedField value = new ExtendedField();
    /**
     * The goal starts with the localized Automatic label as its name and no values. MeterChart
     * treats that as an automatic scale: no goal column, and maxScaleValue set to auto.
     */
    private ExtendedField goal = new ExtendedField(Inter.getLocText("Fine-Engine_Chart_Automatic"),
            new ArrayList());

    public ExtendedField getDisplay() {
        return display;
    }

    public void setDisplay(ExtendedField display) {
        this.display = display;
    }

    public ExtendedField getValue() {
        return value;
    }

    public void setValue(ExtendedField value) {
        this.value = value;
    }

    public ExtendedField getGoal() {
        return goal;
    }

    public void setGoal(ExtendedField goal) {
        this.goal = goal;
    }

    /**
     * A new array is built on each call, but its elements are the live fields, so changes made
     * through it affect this config.
     */
    @Override
    public ExtendedField[] dataSetFields() {
        return new ExtendedField[]{display, value, goal};
    }

    @Override
    protected void readAttr(XMLableReader reader) {
        super.readAttr(reader);
        // Fields are read in the same order and under the same names that writeAttr writes them;
        // renaming a key on only one side stops saved charts from loading that field.
        readExtendedField(getDisplay(), "display", reader);
        readExtendedField(getValue(), "value", reader);
        readExtendedField(getGoal(), "goal", reader);
    }

    @Override
    protected void writeAttr(XMLPrintWriter writer) {
        super.writeAttr(writer);
        writeExtendedField(getDisplay(), "display", writer);
        writeExtendedField(getValue(), "value", writer);
        writeExtendedField(getGoal(), "goal", writer);
    }

    @Override
    public MeterDataConfig clone() throws CloneNotSupportedException {
        MeterDataConfig clone = (MeterDataConfig) super.clone();
        clone.setDisplay(getDisplay().clone());
        clone.setValue(getValue().clone());
        clone.setGoal(getGoal().clone());
        return clone;
    }

    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(getDisplay(), getValue(), getGoal());
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && obj instanceof MeterDataConfig &&
                AssistUtils.equals(getDisplay(), ((MeterDataConfig) obj).getDisplay()) &&
                AssistUtils.equals(getValue(), ((MeterDataConfig) obj).getValue()) &&
                AssistUtils.equals(getGoal(), ((MeterDataConfig) obj).getGoal());
    }
}
