/*
 * Base for ECharts charts drawn on a globe, keeping a Globe settings object next to the inherited
 * chart options. The constructor sets globe-style defaults: longitude and latitude hidden from
 * tooltips, a shared globe image as background, a one-colour gradual legend and white text. The
 * Globe joins each stage: addJSON appends its JSON after the inherited options, readXML and
 * writeXML handle it as a child tag named Globe, clone copies it and equals compares it.
 */
package com.fr.plugin.chart.globe;

import com.fr.base.background.ImageFileBackground;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.IOUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.Globe;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * describe: Abstract class for ECharts which can be displayed on a globe
 **/
public abstract class AbstractGlobeECharts<T extends AbstractDataConfig> extends AbstractECharts<T> {

    /**
     * Loaded once when the class is initialised and shared as the background image by every
     * instance.
     */
    private static BufferedImage globeImage = IOUtils.readImage("com/fr/plugin/chart/globe/image/globe.png");
    private static final int OUTER_RADIUS = 50;
    private Globe globe = new Globe();

    public Globe getGlobe() {
        return globe;
    }

    public void setGlobe(Globe globe) {
        this.globe = globe;
    }

    /**
     * getThemeColor and setDefaultTooltipItemEnabled are overridable and run here, before any
     * subclass fields are initialised, so overrides must not rely on such fields.
     */
    public AbstractGlobeECharts() {
        // 地图对象默认为 tooltips 去除经纬度
        setDefaultTooltipItemEnabled();
        // 背景默认为 globe.png
        setBackground(new ImageFileBackground(globeImage));
        // 类渐变的默认设置
        GradualIntervalConfig gradualConfig = new GradualIntervalConfig(getThemeColor());
        // Both stops, at 0 and 1, use the theme colour, so the continuous legend starts and ends
        // on the same colour, RGB (0, 144, 213) by default.
        gradualConfig.setDivStage(1.0);
        ArrayList<GradualColorDist> gradualColorDists = new ArrayList<>();
        gradualColorDists.add(new GradualColorDist(0, getThemeColor()));
        gradualColorDists.add(new GradualColorDist(1, getThemeColor()));
        gradualConfig.setGradualColorDistList(gradualColorDists);
        getELegend().setContinuousConfig(gradualConfig);
        // 图例主颜色颜色默认改为渲染颜色
        getELegend().getPiecewiseConfig().setMainColor(getThemeColor());
        // 设置一下文本的颜色为白色
        getETitle().getTextStyle().setForeground(Color.WHITE);
        getTooltip().getTextStyle().setForeground(Color.WHITE);
        getELegend().getTextStyle().setForeground(Color.WHITE);
    }

    /**
     * 一些组件默认的颜色
     * 比如 type=gradual 的图例，默认就是地球风格的蓝色系
     *
     * @return 默认的蓝色
     */
    protected Color getThemeColor() {
        return new Color(0x0090D5);
    }

    /**
     * tooltips 里面默认是没有经纬度字段的
     */
    protected void setDefaultTooltipItemEnabled() {
        // Both coordinates are hidden from the tooltip.
        setItemEnabledFalse(HyperlinkParaFactory.LONGITUDE);
        setItemEnabledFalse(HyperlinkParaFactory.LATITUDE);
    }

    protected void setItemEnabledFalse(HyperLinkPara para) {
        // The tooltip item is addressed by position: the index of para within this chart's
        // hyperLinkParas() list.
        this.getTooltip().setItemEnabledFalse(HyperlinkParaFactory.getParaIndex(hyperLinkParas(), para));
    }

    @Override
    protected void addJSON(T dataConfig, JSONObject options, Repository repo, AbstractChart.JSONPara para) throws JSONException {
        super.addJSON(dataConfig, options, repo, para);

        // The globe receives the current background, the globe image unless replaced, and the
        // radius from outRadius, 50 unless overridden.
        getGlobe().addJSON(options, this.getBackground(), outRadius(), repo);
    }

    /**
     * 地球尺寸调整半径，如果子类用不一样的地球需要重写这个方法
     */
    protected int outRadius() {
        return OUTER_RADIUS;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Only child nodes are handled; each is first offered to the superclass, then a Globe tag
        // replaces the current globe with a freshly read one.
        if (reader.isChildNode()) {
            super.readXML(reader);

            String tagName = reader.getTagName();
            if (ComparatorUtils.equals(tagName, "Globe")) {
                setGlobe((Globe) reader.readXMLObject(new Globe()));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        getGlobe().writeXML(writer);
    }

    @Override
    public AbstractGlobeECharts clone() throws CloneNotSupportedException {
        AbstractGlobeECharts eChartsClone = (AbstractGlobeECharts) super.clone();
        // Gives the clone its own copy of the globe, so changing one chart's globe settings does
        // not affect the other.
        eChartsClone.setGlobe(getGlobe().clone());
        return eChartsClone;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj)
                && obj instanceof AbstractGlobeECharts
                && ComparatorUtils.equals(getGlobe(), ((AbstractGlobeECharts) obj).getGlobe());
    }
}
