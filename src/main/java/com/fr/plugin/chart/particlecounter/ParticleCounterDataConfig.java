/*
 * Holds the particle counter's settings on top of the interval kept by DataConfigWithIntervalTime:
 * a title string and one data field whose values feed the chart. readAttr and writeAttr handle the
 * superclass attributes first, then persist these two under the keys title and count. clone,
 * equals and hashCode each combine the superclass result with the same two members.
 */
package com.fr.plugin.chart.particlecounter;

import com.fr.extended.chart.ExtendedField;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class ParticleCounterDataConfig extends DataConfigWithIntervalTime {

    private String title = "";

    private ExtendedField count = new ExtendedField();

    /**
     * 获取标题
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取显示值
     * @return 显示值
     */
    public ExtendedField getCount() {
        return count;
    }

    /**
     * 设置显示值
     * @param count 显示值
     */
    public void setCount(ExtendedField count) {
        this.count = count;
    }

    /**
     * The count field is the only data-bound field reported, so it is the one the framework fills
     * with values.
     */
    @Override
    public ExtendedField[] dataSetFields() {
        return new ExtendedField[]{
                this.count
        };
    }

    @Override
    protected void readAttr(XMLableReader reader) {
        super.readAttr(reader);
        // The current title is passed as the default, so a missing title attribute keeps the prior
        // value, which is an empty string for a new config.
        this.setTitle(reader.getAttrAsString("title", this.title));
        this.readExtendedField(this.count, "count", reader);
    }

    @Override
    protected void writeAttr(XMLPrintWriter writer) {
        super.writeAttr(writer);
        writer.attr("title", this.getTitle());
        this.writeExtendedField(this.count, "count", writer);
    }

    @Override
    public ParticleCounterDataConfig clone() throws CloneNotSupportedException {
        ParticleCounterDataConfig clone = (ParticleCounterDataConfig) super.clone();
        clone.setTitle(this.getTitle());
        // The copy gets the result of count.clone() rather than the original field reference.
        clone.setCount(this.getCount().clone());
        return clone;
    }

    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(this.getTitle(), this.getCount());
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals is checked first, and the instanceof test guards the two casts that follow.
        return super.equals(obj) && obj instanceof ParticleCounterDataConfig &&
                AssistUtils.equals(this.getTitle(), ((ParticleCounterDataConfig) obj).getTitle()) &&
                AssistUtils.equals(this.getCount(), ((ParticleCounterDataConfig) obj).getCount());
    }
}
