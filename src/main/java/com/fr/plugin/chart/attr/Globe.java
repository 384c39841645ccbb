/*
 * Holds the settings of a 3D globe (radius, base texture, height texture, shading, view center and
 * bloom) on top of the shared 3D settings from Abstract3D, and moves them between XML, clones and
 * a chart JSON option. readXML and writeXML both keep every globe setting, the radius and the
 * inherited attributes inside one attr element, so the two must change together. addJSON assembles
 * a globe object under the root key globe, deriving the radius keys from the radius mode and the
 * bar height it is given.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.Background;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.type.Shading;
import com.fr.plugin.chart.type.Texture;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

public class Globe extends Abstract3D implements XMLable {
    /**
     * Classpath location of the image sent as heightTexture while the height texture flag is on.
     */
    private static final String HEIGHT_TEXTURE = "/com/fr/plugin/chart/globe/image/heightTexture.jpg";
    public static final String XML = "Globe";

    private AutoCustomNumber radius = new AutoCustomNumber();
    private Texture baseTexture = Texture.LIGHT;
    private boolean heightTexture = true;
    private Shading shading = Shading.REALISTIC;
    /**
     * Default view center for new globes; readXML falls back to 0 instead when the attribute is
     * missing, so a file without it centers on longitude 0, latitude 0.
     */
    private double centerLongitude = 116.46;
    private double centerLatitude = 39.92;
    private boolean bloom = true;

    public AutoCustomNumber getRadius() {
        return radius;
    }

    public void setRadius(AutoCustomNumber radius) {
        this.radius = radius;
    }

    public Texture getBaseTexture() {
        return baseTexture;
    }

    public void setBaseTexture(Texture baseTexture) {
        this.baseTexture = baseTexture;
    }

    public boolean isHeightTexture() {
        return heightTexture;
    }

    public void setHeightTexture(boolean heightTexture) {
        this.heightTexture = heightTexture;
    }

    public Shading getShading() {
        return shading;
    }

    public void setShading(Shading shading) {
        this.shading = shading;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public boolean isBloom() {
        return bloom;
    }

    public void setBloom(boolean bloom) {
        this.bloom = bloom;
    }

    /**
     * A new globe sets both inherited light angles to 0.
     */
    public Globe() {
        setLightAlpha(0);
        setLightBeta(0);
    }

    @Override
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if (tagName.equals("attr")) {
                // The radius is read from the same attr element as the attributes below, matching
                // where writeXML puts it.
                getRadius().readXML(reader);
                setBaseTexture(Texture.parse(reader.getAttrAsString("baseTexture", "")));
                setHeightTexture(reader.getAttrAsBoolean("heightTexture", true));
                setShading(Shading.parse(reader.getAttrAsString("shading", "")));
                setCenterLongitude(reader.getAttrAsDouble("centerLongitude", 0));
                setCenterLatitude(reader.getAttrAsDouble("centerLatitude", 0));
                setBloom(reader.getAttrAsBoolean("bloom", true));
                readAttr(reader);
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);

        writer.startTAG("attr")
                .attr("baseTexture", getBaseTexture().getStringType())
                .attr("heightTexture", isHeightTexture())
                .attr("shading", getShading().getStringType())
                .attr("centerLongitude", getCenterLongitude())
                .attr("centerLatitude", getCenterLatitude())
                .attr("bloom", isBloom());
        // Radius and inherited attributes are written inside the attr element before it is closed,
        // so readXML finds all of them on that one element.
        getRadius().writeXML(writer);
        writeAttr(writer);
        writer.end();

        writer.end();
    }

    @Override
    public Globe clone() throws CloneNotSupportedException {
        Globe globe = (Globe) super.clone();
        // The radius is cloned so the copy can change it without touching this globe; the enum and
        // primitive values are shared directly.
        globe.setRadius(getRadius().clone());
        globe.setBaseTexture(getBaseTexture());
        globe.setHeightTexture(isHeightTexture());
        globe.setShading(getShading());
        globe.setCenterLongitude(getCenterLongitude());
        globe.setCenterLatitude(getCenterLatitude());
        globe.setBloom(isBloom());
        return globe;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Globe && super.equals(obj)
                && ComparatorUtils.equals(getRadius(), ((Globe) obj).getRadius())
                && ComparatorUtils.equals(getBaseTexture(), ((Globe) obj).getBaseTexture())
                && ComparatorUtils.equals(isHeightTexture(), ((Globe) obj).isHeightTexture())
                && ComparatorUtils.equals(getShading(), ((Globe) obj).getShading())
                && ComparatorUtils.equals(getCenterLongitude(), ((Globe) obj).getCenterLongitude())
                && ComparatorUtils.equals(getCenterLatitude(), ((Globe) obj).getCenterLatitude())
                && ComparatorUtils.equals(isBloom(), ((Globe) obj).isBloom());
    }

    public void addJSON(JSONObject root, Background background, int maxBarHeight, Repository repository) throws JSONException {
        JSONObject globe = JSONFactory.createJSON(JSON.OBJECT);
        addEnvironment(globe, background, repository);
        globe.put(
                "viewControl",
                createViewControl().put(
                        "targetCoord",
                        ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(getCenterLongitude()).put(getCenterLatitude())
                )
        ).put(
                "light",
                createLight()
        );
        // Custom radius gives globeRadius as the number and an outer radius that adds the bar
        // height, e.g. 100 and 20 give 100 and 120. Auto radius with no bars gives half of
        // getDistance() for both, e.g. 200 gives 100. Auto radius with bars writes neither key.
        if (!getRadius().isAuto()) {
            globe.put("globeRadius", getRadius().getNumber())
                    .put("globeOuterRadius", getRadius().getNumber() + maxBarHeight);
        } else if (maxBarHeight == 0) {
            globe.put("globeRadius", getDistance() / 2.0)
                    .put("globeOuterRadius", getDistance() / 2.0);
        }
        globe.put("shading", getShading().getStringType())
                .put("baseTexture", getBaseTexture().getStringType());
        if (isHeightTexture()) {
            globe.put("heightTexture", HEIGHT_TEXTURE);
        }
        root.put("globe", globe);
    }
}
