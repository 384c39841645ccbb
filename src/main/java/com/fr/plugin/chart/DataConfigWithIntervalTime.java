/*
 * Data config base that adds a numeric interval. The interval is persisted as the "interval"
 * attribute and is the only state used by equals, hashCode and the extra clone step.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public abstract class DataConfigWithIntervalTime extends AbstractDataConfig {

    private double interval;

    public double getInterval() {
        return interval;
    }

    public void setInterval(double interval) {
        this.interval = interval;
    }

    @Override
    protected void readAttr(XMLableReader reader) {
        // If the attribute is missing, the current value is kept, which is 0.0 on a new instance.
        setInterval(reader.getAttrAsDouble("interval", this.interval));
    }

    @Override
    protected void writeAttr(XMLPrintWriter writer) {
        writer.attr("interval", getInterval());
    }


    @Override
    public int hashCode() {
        return AssistUtils.hashCode(new Object[]{Double.valueOf(getInterval())});
    }

    @Override
    public boolean equals(Object o) {
        // Base-class state is ignored, so configs of different subclasses with the same interval
        // compare equal.
        return o instanceof DataConfigWithIntervalTime
                && AssistUtils.equals(Double.valueOf(getInterval()), Double.valueOf(((DataConfigWithIntervalTime) o).getInterval()));
    }

    @Override
    public DataConfigWithIntervalTime clone() throws CloneNotSupportedException {
        DataConfigWithIntervalTime clone = (DataConfigWithIntervalTime) super.clone();
        clone.setInterval(getInterval());
        return clone;
    }
}
