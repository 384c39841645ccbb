/*
 * Holds the longitude, latitude, area name and description columns of the slide-show map data set
 * on top of the base config. The chart also reads series names and values from the base config's
 * custom name and value fields. The four columns are read and written as named XML entries in one
 * fixed order and listed in that order by dataSetFields. clone copies each column, and equals and
 * hashCode compare them after the base state.
 */
package com.fr.plugin.chart.globe.slideshowmap;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;
import com.fr.general.Inter;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.ArrayList;

/**
 * 轮播地图的数据集配置
 */
public class SlideShowMapDataConfig extends AbstractDataConfig {
    private ExtendedField longitude;
    private ExtendedField latitude;
    private ExtendedField areaName;
    private ExtendedField description;

    public SlideShowMapDataConfig() {
        super();

        longitude = new ExtendedField();
        latitude = new ExtendedField();
        areaName = new ExtendedField();
        // Description starts with a localized label and an empty value list, while the other three
        // columns use the no-argument field constructor. An empty description column still yields
        // an empty description per row in the chart.
        description = new ExtendedField(Inter.getLocText("Fine-Engine_Chart_Data_None"), new ArrayList());
    }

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

    public ExtendedField getAreaName() {
        return areaName;
    }

    public void setAreaName(ExtendedField areaName) {
        this.areaName = areaName;
    }

    public ExtendedField getDescription() {
        return description;
    }

    public void setDescription(ExtendedField description) {
        this.description = description;
    }


    /**
     * 读取属性
     *
     * @param reader 读取流
     */
    @Override
    protected void readAttr(XMLableReader reader) {
        // Each column is read under the same key writeAttr uses, so renaming a key here without
        // renaming it in writeAttr loses that column on reload.
        readExtendedField(longitude, "longitude", reader);
        readExtendedField(latitude, "latitude", reader);
        readExtendedField(areaName, "areaName", reader);
        readExtendedField(description, "description", reader);
    }

    /**
     * 写入属性
     *
     * @param writer 输出流
     */
    @Override
    protected void writeAttr(XMLPrintWriter writer) {
        writeExtendedField(longitude, "longitude", writer);
        writeExtendedField(latitude, "latitude", writer);
        writeExtendedField(areaName, "areaName", writer);
        writeExtendedField(description, "description", writer);
    }

    /**
     * 数据集字段
     */
    @Override
    public ExtendedField[] dataSetFields() {
        // Longitude, latitude, area name, description: the same order readAttr and writeAttr use.
        return new ExtendedField[]{
                longitude,
                latitude,
                areaName,
                description
        };
    }

    @Override
    public AbstractDataConfig clone() throws CloneNotSupportedException {
        SlideShowMapDataConfig config = (SlideShowMapDataConfig) super.clone();
        // Each column is cloned directly, so all four must be non-null when clone is called.
        config.setLongitude(getLongitude().clone());
        config.setLatitude(getLatitude().clone());
        config.setAreaName(getAreaName().clone());
        config.setDescription(getDescription().clone());
        return config;
    }

    @Override
    public int hashCode() {
        // The base hash is added to a combined hash of the four columns, the same columns equals
        // compares.
        return super.hashCode() + AssistUtils.hashCode(new Object[]{getLongitude(), getLatitude(), getAreaName(), getDescription()});
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof SlideShowMapDataConfig
                && AssistUtils.equals(getLongitude(), ((SlideShowMapDataConfig) o).getLongitude())
                && AssistUtils.equals(getLatitude(), ((SlideShowMapDataConfig) o).getLatitude())
                && AssistUtils.equals(getAreaName(), ((SlideShowMapDataConfig) o).getAreaName())
                && AssistUtils.equals(getDescription(), ((SlideShowMapDataConfig) o).getDescription());
    }
}
