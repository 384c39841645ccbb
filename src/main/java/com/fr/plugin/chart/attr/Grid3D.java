/*
 * Holds the box size and view angles of a 3D cartesian grid, on top of the shared 3D settings from
 * Abstract3D, and carries them through XML, cloning, equality and a chart JSON option. Width,
 * height and depth each live in their own child element while the angles and inherited attributes
 * sit in an attr element; readXML dispatches on those element names, so writeXML must keep them.
 * addJSON writes a grid3D object with view angles, light, split line and split area colors, and
 * box sizes only for dimensions not left on auto.
 */
package com.fr.plugin.chart.attr;

import com.fr.extended.chart.ExtendedHelper;
import com.fr.general.Background;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class Grid3D extends Abstract3D implements XMLable {

    public static final String XML = "Grid3D";

    private AutoCustomNumber boxWidth = new AutoCustomNumber();
    private AutoCustomNumber boxDepth = new AutoCustomNumber();
    private AutoCustomNumber boxHeight = new AutoCustomNumber();
    /**
     * View angles sent as alpha and beta of viewControl; readXML falls back to 30 for each when
     * the attribute is missing, not to these field defaults.
     */
    private double alpha = 20;
    private double beta = 40;

    public AutoCustomNumber getBoxWidth() {
        return boxWidth;
    }

    public void setBoxWidth(AutoCustomNumber boxWidth) {
        this.boxWidth = boxWidth;
    }

    public AutoCustomNumber getBoxHeight() {
        return boxHeight;
    }

    public void setBoxHeight(AutoCustomNumber boxHeight) {
        this.boxHeight = boxHeight;
    }

    public AutoCustomNumber getBoxDepth() {
        return boxDepth;
    }

    public void setBoxDepth(AutoCustomNumber boxDepth) {
        this.boxDepth = boxDepth;
    }

    public double getAlpha() {
        return alpha;
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    public double getBeta() {
        return beta;
    }

    public void setBeta(double beta) {
        this.beta = beta;
    }

    /**
     * Each new dimension carries 100 as its number, which addJSON uses once that dimension is
     * switched off auto.
     */
    public Grid3D() {
        boxWidth.setNumber(100);
        boxDepth.setNumber(100);
        boxHeight.setNumber(100);
    }

    @Override
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            String name = reader.getTagName();
            if (ComparatorUtils.equals(name, "width")) {
                getBoxWidth().readXML(reader);
            } else if (ComparatorUtils.equals(name, "height")) {
                getBoxHeight().readXML(reader);
            } else if (ComparatorUtils.equals(name, "depth")) {
                getBoxDepth().readXML(reader);
            } else if (ComparatorUtils.equals(name, "attr")) {
                setAlpha(reader.getAttrAsDouble("alpha", 30));
                setBeta(reader.getAttrAsDouble("beta", 30));
                readAttr(reader);

            }

        }

    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        // Each dimension is wrapped in its own named tag so readXML can tell them apart; a null
        // dimension is skipped, so a reader's instance keeps its constructor default.
        if (getBoxWidth() != null) {
            writer.startTAG("width");
            getBoxWidth().writeXML(writer);
            writer.end();
        }

        if (getBoxHeight() != null) {
            writer.startTAG("height");
            getBoxHeight().writeXML(writer);
            writer.end();
        }

        if (getBoxDepth() != null) {
            writer.startTAG("depth");
            getBoxDepth().writeXML(writer);
            writer.end();
        }

        writer.startTAG("attr");
        // Inherited attributes are written first, then alpha and beta are added to the same attr
        // element before it is closed; the last end closes the Grid3D element.
        writeAttr(writer);
        writer.attr("alpha", getAlpha()).attr("beta", getBeta()).end();
        writer.end();
    }

    public Grid3D clone() throws CloneNotSupportedException {
        Grid3D grid3D = (Grid3D) super.clone();
        // Dimensions are cloned so the copy does not share mutable AutoCustomNumber objects with
        // this grid.
        grid3D.setBoxWidth(getBoxWidth().clone());
        grid3D.setBoxHeight(getBoxHeight().clone());
        grid3D.setBoxDepth(getBoxDepth().clone());
        grid3D.setAlpha(getAlpha());
        grid3D.setBeta(getBeta());
        return grid3D;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Grid3D && super.equals(obj)
                && ComparatorUtils.equals(getBoxWidth(), ((Grid3D) obj).getBoxWidth())
                && ComparatorUtils.equals(getBoxHeight(), ((Grid3D) obj).getBoxHeight())
                && ComparatorUtils.equals(getBoxDepth(), ((Grid3D) obj).getBoxDepth())
                && ComparatorUtils.equals(getAlpha(), ((Grid3D) obj).getAlpha())
                && ComparatorUtils.equals(getBeta(), ((Grid3D) obj).getBeta());
    }

    public void addJSON(JSONObject root, Background background, Color splitLineColor, Color splitAreaColor, Repository repository) throws JSONException {
        JSONObject grid3D = JSONFactory.createJSON(JSON.OBJECT);
        addEnvironment(grid3D, background, repository);
        // The split area is always shown and takes the given area color; the split line only takes
        // its color and gets no show key here.
        JSONObject splitArea = ExtendedHelper.addDeepJSON(ToJSONUtils.getStringColor(splitAreaColor), "color", "areaStyle")
                .put("show", true);
        grid3D.put("viewControl", createViewControl().put("alpha", getAlpha()).put("beta", getBeta()))
                .put("light", createLight())
                .put("splitLine", ExtendedHelper.addDeepJSON(ToJSONUtils.getStringColor(splitLineColor), "color", "lineStyle"))
                .put("splitArea", splitArea);
        // A dimension on auto writes no key; a custom one writes its number, e.g. width 150 gives
        // boxWidth 150.
        if (!getBoxWidth().isAuto()) {
            grid3D.put("boxWidth", getBoxWidth().getNumber());
        }
        if (!getBoxHeight().isAuto()) {
            grid3D.put("boxHeight", getBoxHeight().getNumber());
        }
        if (!getBoxDepth().isAuto()) {
            grid3D.put("boxDepth", getBoxDepth().getNumber());
        }

        root.put("grid3D", grid3D);
    }
}
