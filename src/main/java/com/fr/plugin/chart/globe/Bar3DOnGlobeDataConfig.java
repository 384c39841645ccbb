/*
 * Holds the four data fields a 3D bar chart on the globe binds to: longitude, latitude, name and
 * value. readAttr and writeAttr move each field to and from XML under a tag of the same name,
 * dataSetFields exposes them as an array, and clone and equals cover the same four fields.
 */
package com.fr.plugin.chart.globe;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;
import com.fr.general.ComparatorUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * describe: 3D柱状图地球的数据
 **/
public class Bar3DOnGlobeDataConfig extends AbstractDataConfig {

    /**
     * Each field starts as an empty ExtendedField rather than null, so readAttr, writeAttr and
     * clone have an object to work on unless a setter is given null.
     */
    private ExtendedField longitude = new ExtendedField();
    private ExtendedField latitude = new ExtendedField();
    private ExtendedField name = new ExtendedField();
    private ExtendedField value = new ExtendedField();

    public ExtendedField getLongitude() {
        return longitude;
    }

    public void setLongitude(ExtendedField longitude) {
        this.longitude = longitude;
    }

    public ExtendedField getLatitude() {
        return latitude;
    }

    public void setLatitude(ExtendedField latitude) {
        this.latitude = latitude;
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

    @Override
    protected void readAttr(XMLableReader reader) {
        // The result is not assigned, so reading fills the existing field objects in place; these
        // tag names must match the ones used in writeAttr.
        readExtendedField(getLongitude(), "longitude", reader);
        readExtendedField(getLatitude(), "latitude", reader);
        readExtendedField(getName(), "name", reader);
        readExtendedField(getValue(), "value", reader);
    }

    @Override
    protected void writeAttr(XMLPrintWriter writer) {
        writeExtendedField(getLongitude(), "longitude", writer);
        writeExtendedField(getLatitude(), "latitude", writer);
        writeExtendedField(getName(), "name", writer);
        writeExtendedField(getValue(), "value", writer);
    }

    @Override
    public ExtendedField[] dataSetFields() {
        // Fields are reported in the order longitude, latitude, name, value, and the array holds
        // the current objects, not copies.
        return new ExtendedField[]{longitude, latitude, name, value};
    }

    @Override
    public AbstractDataConfig clone() throws CloneNotSupportedException {
        // A fresh instance is built and each field set to its own clone, so the copy shares no
        // field objects with this one.
        Bar3DOnGlobeDataConfig dataConfigClone = new Bar3DOnGlobeDataConfig();
        dataConfigClone.setLongitude(getLongitude().clone());
        dataConfigClone.setLatitude(getLatitude().clone());
        dataConfigClone.setName(getName().clone());
        dataConfigClone.setValue(getValue().clone());
        return dataConfigClone;
    }

    @Override
    public boolean equals(Object obj) {
        // Two configs are equal only when all four fields match under ComparatorUtils.equals.
        return obj instanceof Bar3DOnGlobeDataConfig
                &&ComparatorUtils.equals(getLongitude(),((Bar3DOnGlobeDataConfig) obj).getLongitude())
                && ComparatorUtils.equals(getLatitude(), ((Bar3DOnGlobeDataConfig) obj).getLatitude())
                && ComparatorUtils.equals(getName(), ((Bar3DOnGlobeDataConfig) obj).getName())
                && ComparatorUtils.equals(getValue(), ((Bar3DOnGlobeDataConfig) obj).getValue());
    }
}
