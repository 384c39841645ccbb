// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.chart.chartglyph;

import com.fr.chart.base.AreaColor;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Piecewise colour config: use type 0 derives the bands from the main colour, any other value
 * uses the hand-made band list.
 */
public class MapHotAreaColor implements XMLable {
    public static final String XML_TAG = "MapHotAreaColor";
    private int useType;
    private Color mainColor = new Color(0x5470C6);
    private int areaNumber = 5;
    private List<AreaColor> areaColorList = new ArrayList<AreaColor>();

    public MapHotAreaColor() {
    }

    public MapHotAreaColor(int areaNumber) {
        this.areaNumber = areaNumber;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public Color getMainColor() {
        return mainColor;
    }

    public void setMainColor(Color mainColor) {
        this.mainColor = mainColor;
    }

    public int getAreaNumber() {
        return areaNumber;
    }

    public void setAreaNumber(int areaNumber) {
        this.areaNumber = areaNumber;
    }

    public List<AreaColor> getAreaColorList() {
        return areaColorList;
    }

    /**
     * Appends areaNumber bands that split min..max, highest band first. The highest band has the
     * main colour; each lower one is mixed further towards white.
     */
    public static void getColorArrayFromMinAndMax(Color mainColor, int areaNumber, double min, double max, List<AreaColor> out) {
        for (int i = 0; i < areaNumber; i++) {
            double upper = max - (max - min) * i / areaNumber;
            double lower = max - (max - min) * (i + 1) / areaNumber;
            double white = (double) i / areaNumber;
            Color color = new Color(mix(mainColor.getRed(), white), mix(mainColor.getGreen(), white), mix(mainColor.getBlue(), white));
            out.add(new AreaColor(lower, upper, color));
        }
    }

    private static int mix(int channel, double white) {
        return (int) Math.round(channel + (255 - channel) * white);
    }

    @Override
    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode() && XML_TAG.equals(reader.getTagName())) {
            useType = reader.getAttrAsInt("useType", 0);
            mainColor = reader.getAttrAsColor("mainColor", mainColor);
            areaNumber = reader.getAttrAsInt("areaNumber", areaNumber);
            areaColorList = new ArrayList<AreaColor>();
        } else if (reader.isChildNode() && "AreaColor".equals(reader.getTagName())) {
            areaColorList.add(new AreaColor(reader.getAttrAsDouble("min", 0), reader.getAttrAsDouble("max", 0),
                    reader.getAttrAsColor("color", null)));
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML_TAG).attr("useType", useType).attr("areaNumber", areaNumber);
        if (mainColor != null) {
            writer.attr("mainColor", mainColor.getRGB());
        }
        for (AreaColor areaColor : areaColorList) {
            writer.startTAG("AreaColor").attr("min", areaColor.getMinNum()).attr("max", areaColor.getMaxNum());
            if (areaColor.getAreaColor() != null) {
                writer.attr("color", areaColor.getAreaColor().getRGB());
            }
            writer.end();
        }
        writer.end();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        MapHotAreaColor clone = (MapHotAreaColor) super.clone();
        clone.areaColorList = new ArrayList<AreaColor>(areaColorList);
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MapHotAreaColor && useType == ((MapHotAreaColor) obj).useType
                && AssistUtils.equals(mainColor, ((MapHotAreaColor) obj).mainColor)
                && areaNumber == ((MapHotAreaColor) obj).areaNumber
                && AssistUtils.equals(areaColorList, ((MapHotAreaColor) obj).areaColorList);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(useType, mainColor, areaNumber, areaColorList);
    }
}
