/*
 * Auto-or-custom choice whose custom value is a gradual interval configuration. The configuration
 * is written right after the "auto" attribute, and read back with it, as a nested XML object.
 * Clones copy the configuration itself, so a clone and its original never share one.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 选项为自动：自定义的情况。
 * 对于这种情况，单独拿出来做个类
 * 此类为自定义渐变区间的配置
 */
public class AutoCustomGradualConfig extends AbstractAutoCustom {

    /**
     * The constructor always creates a configuration, so writeXML and clone can use it without a
     * null check unless setGradualConfig is given null.
     */
    private GradualIntervalConfig gradualConfig;

    public AutoCustomGradualConfig() {
        this.gradualConfig = new GradualIntervalConfig();
    }

    public GradualIntervalConfig getGradualConfig() {
        return gradualConfig;
    }

    public void setGradualConfig(GradualIntervalConfig gradualConfig) {
        this.gradualConfig = gradualConfig;
    }

    @Override
    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // Reads into a fresh GradualIntervalConfig and replaces the current one, so nothing from
        // the old configuration carries over.
        this.setGradualConfig((GradualIntervalConfig) reader.readXMLObject(new GradualIntervalConfig()));
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        this.getGradualConfig().writeXML(writer);
    }

    public AutoCustomGradualConfig clone() throws CloneNotSupportedException {
        AutoCustomGradualConfig autoCustomGradualConfig = (AutoCustomGradualConfig) super.clone();
        // Clones the configuration too, so changes to a clone's intervals do not reach the
        // original.
        autoCustomGradualConfig.setGradualConfig((GradualIntervalConfig) this.getGradualConfig().clone());
        return autoCustomGradualConfig;
    }

    public boolean equals(Object obj) {
        return obj instanceof AutoCustomGradualConfig
                && super.equals(obj)
                && ComparatorUtils.equals(this.getGradualConfig(), ((AutoCustomGradualConfig) obj).getGradualConfig());
    }
}
