/*
 * Holds the six data columns of the 3D lines chart as ExtendedField objects: start longitude and
 * latitude, end longitude and latitude, name and value. It keeps them in step across XML reading
 * and writing, the data-set field list, cloning and equality. The chart's datas method reads the
 * values of these fields row by row, indexing every column by the position of the value column.
 */
package com.fr.plugin.chart.globe.lines3D;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;
import com.fr.general.ComparatorUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class Lines3DOnGlobeDataConfig extends AbstractDataConfig {

    /**
     * Each field starts as a new ExtendedField, so the getters return null only after a setter has
     * been given null.
     */
    private ExtendedField fromLongitude = new ExtendedField();
    private ExtendedField fromLatitude = new ExtendedField();
    private ExtendedField toLongitude = new ExtendedField();
    private ExtendedField toLatitude = new ExtendedField();
    private ExtendedField name = new ExtendedField();
    private ExtendedField value = new ExtendedField();

    public ExtendedField getFromLongitude() {
        return fromLongitude;
    }

    public void setFromLongitude(ExtendedField fromLongitude) {
        this.fromLongitude = fromLongitude;
    }

    public ExtendedField getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(ExtendedField fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    public ExtendedField getToLongitude() {
        return toLongitude;
    }

    public void setToLongitude(ExtendedField toLongitude) {
        this.toLongitude = toLongitude;
    }

    public ExtendedField getToLatitude() {
        return toLatitude;
    }

    public void setToLatitude(ExtendedField toLatitude) {
        this.toLatitude = toLatitude;
    }

    public ExtendedField getName() {
        return name;
    }

    public void setName(ExtendedField name) {
        this.name = name;
    }

    public ExtendedField getValue() {
        return value;
    }

    public void setValue(ExtendedField value) {
        this.value = value;
    }

    /**
     * Each field is read under a fixed key that must match the key used in writeAttr, or a saved
     * column is not read back into its field.
     */
    protected void readAttr(XMLableReader reader) {
        readExtendedField(this.getFromLongitude(), "fromLongitude", reader);
        readExtendedField(this.getFromLatitude(), "fromLatitude", reader);
        readExtendedField(this.getToLongitude(), "toLongitude", reader);
        readExtendedField(this.getToLatitude(), "toLatitude", reader);
        readExtendedField(this.getName(), "name", reader);
        readExtendedField(this.getValue(), "value", reader);
    }

    protected void writeAttr(XMLPrintWriter xmlPrintWriter) {
        // Keys and order mirror readAttr, one entry per field.
        writeExtendedField(this.getFromLongitude(), "fromLongitude", xmlPrintWriter);
        writeExtendedField(this.getFromLatitude(), "fromLatitude", xmlPrintWriter);
        writeExtendedField(this.getToLongitude(), "toLongitude", xmlPrintWriter);
        writeExtendedField(this.getToLatitude(), "toLatitude", xmlPrintWriter);
        writeExtendedField(this.getName(), "name", xmlPrintWriter);
        writeExtendedField(this.getValue(), "value", xmlPrintWriter);
    }

    public ExtendedField[] dataSetFields() {
        // Returns the live field objects, not copies, in the order start longitude, start
        // latitude, end longitude, end latitude, name, value.
        return new ExtendedField[]{fromLongitude, fromLatitude, toLongitude,toLatitude, name, value};
    }

    @Override
    public Lines3DOnGlobeDataConfig clone() throws CloneNotSupportedException {
        // Builds a fresh instance and clones each field into it, so every field must be non-null
        // here, since clone is called on each one.
        Lines3DOnGlobeDataConfig clone = new Lines3DOnGlobeDataConfig();
        clone.setFromLongitude(this.getFromLongitude().clone());
        clone.setFromLatitude(this.getFromLatitude().clone());
        clone.setToLongitude(this.getToLongitude().clone());
        clone.setToLatitude(this.getToLatitude().clone());
        clone.setName(this.getName().clone());
        clone.setValue(this.getValue().clone());
        return clone;
    }

    @Override
    public boolean equals(Object object) {
        // Requires the other object to be a Lines3DOnGlobeDataConfig and compares the six fields
        // one by one with ComparatorUtils; superclass state is not part of the comparison.
        return object instanceof Lines3DOnGlobeDataConfig && ComparatorUtils.equals(this.getFromLongitude(), ((Lines3DOnGlobeDataConfig) object).getFromLongitude())
                && ComparatorUtils.equals(this.getFromLatitude(), ((Lines3DOnGlobeDataConfig) object).getFromLatitude())
                && ComparatorUtils.equals(this.getToLongitude(), ((Lines3DOnGlobeDataConfig) object).getToLongitude())
                && ComparatorUtils.equals(this.getToLatitude(), ((Lines3DOnGlobeDataConfig) object).getToLatitude())
                && ComparatorUtils.equals(this.getName(), ((Lines3DOnGlobeDataConfig) object).getName())
                && ComparatorUtils.equals(this.getValue(), ((Lines3DOnGlobeDataConfig) object).getValue());
    }
}
