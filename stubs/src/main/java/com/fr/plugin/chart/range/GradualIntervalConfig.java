// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart.range;

import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * A gradual (continuous) colour range: colour stops, number of stages and the value range.
 * Written as one GradualIntervalConfig element; read whenever the reader is on such an element,
 * as the element itself or as a child, and every other tag is ignored.
 */
public class GradualIntervalConfig implements XMLable {
    public static final String XML_TAG = "GradualIntervalConfig";
    private double divStage = 2;
    private ArrayList<GradualColorDist> gradualColorDistList = new ArrayList<GradualColorDist>();
    private MinAndMaxValue minAndMaxValue = new MinAndMaxValue();

    public GradualIntervalConfig() {
        this(new Color(0x5470C6));
    }

    /**
     * Stops from a light tint of baseColor (0) to baseColor itself (1).
     */
    public GradualIntervalConfig(Color baseColor) {
        Color light = new Color((baseColor.getRed() + 3 * 255) / 4, (baseColor.getGreen() + 3 * 255) / 4,
                (baseColor.getBlue() + 3 * 255) / 4);
        gradualColorDistList.add(new GradualColorDist(0, light));
        gradualColorDistList.add(new GradualColorDist(1, baseColor));
    }

    public double getDivStage() {
        return divStage;
    }

    public void setDivStage(double divStage) {
        this.divStage = divStage;
    }

    public List<GradualColorDist> getGradualColorDistList() {
        return gradualColorDistList;
    }

    public void setGradualColorDistList(List<GradualColorDist> list) {
        this.gradualColorDistList = new ArrayList<GradualColorDist>(list);
    }

    public MinAndMaxValue getMinAndMaxValue() {
        return minAndMaxValue;
    }

    @Override
    public void readXML(XMLableReader reader) {
        if (!XML_TAG.equals(reader.getTagName())) {
            return;
        }
        divStage = reader.getAttrAsDouble("divStage", 2);
        minAndMaxValue = new MinAndMaxValue();
        minAndMaxValue.customMin = reader.getAttrAsBoolean("customMin", false);
        minAndMaxValue.minNum = reader.getAttrAsDouble("minNum", 0);
        minAndMaxValue.customMax = reader.getAttrAsBoolean("customMax", false);
        minAndMaxValue.maxNum = reader.getAttrAsDouble("maxNum", 0);
        gradualColorDistList = new ArrayList<GradualColorDist>();
        reader.readXMLObject(new XMLReadable() {
            @Override
            public void readXML(XMLableReader child) {
                if (child.isChildNode() && "ColorDist".equals(child.getTagName())) {
                    gradualColorDistList.add(new GradualColorDist(child.getAttrAsDouble("position", 0),
                            child.getAttrAsColor("color", null)));
                }
            }
        });
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML_TAG).attr("divStage", divStage)
                .attr("customMin", minAndMaxValue.customMin).attr("minNum", minAndMaxValue.minNum)
                .attr("customMax", minAndMaxValue.customMax).attr("maxNum", minAndMaxValue.maxNum);
        for (GradualColorDist dist : gradualColorDistList) {
            writer.startTAG("ColorDist").attr("position", dist.getPosition());
            if (dist.getColor() != null) {
                writer.attr("color", dist.getColor().getRGB());
            }
            writer.end();
        }
        writer.end();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        GradualIntervalConfig clone = (GradualIntervalConfig) super.clone();
        clone.gradualColorDistList = new ArrayList<GradualColorDist>(gradualColorDistList);
        MinAndMaxValue range = new MinAndMaxValue();
        range.customMin = minAndMaxValue.customMin;
        range.minNum = minAndMaxValue.minNum;
        range.customMax = minAndMaxValue.customMax;
        range.maxNum = minAndMaxValue.maxNum;
        clone.minAndMaxValue = range;
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GradualIntervalConfig && divStage == ((GradualIntervalConfig) obj).divStage
                && AssistUtils.equals(gradualColorDistList, ((GradualIntervalConfig) obj).gradualColorDistList)
                && AssistUtils.equals(minAndMaxValue, ((GradualIntervalConfig) obj).minAndMaxValue);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(divStage, gradualColorDistList, minAndMaxValue);
    }
}
