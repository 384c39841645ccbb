/*
 * Describes a chart title: a text formula, an alignment, a font and a GeneralInfo that carries
 * background, alpha and corner radius. The XML form is one attr tag holding the alignment and the
 * title text, followed by the GeneralInfo and FRFont children. Two JSON builders share these
 * fields with different key sets. addJSON writes a plain title with left, text and textStyle.
 * addSlideShowMapTitleJSON adds HTML rendering, opacity, radius and a background taken from
 * generalInfo.
 */
package com.fr.plugin.chart.attr;

import com.fr.base.BaseXMLUtils;
import com.fr.base.background.ColorBackground;
import com.fr.base.background.GradientBackground;
import com.fr.chart.chartglyph.GeneralInfo;
import com.fr.extended.chart.ExtendedHelper;
import com.fr.extended.chart.StringFormula;
import com.fr.general.Background;
import com.fr.general.ComparatorUtils;
import com.fr.general.FRFont;
import com.fr.json.JSON;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.Align;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Font;

/**
 * 图表标题属性与样式
 */
public class ETitle implements XMLable {
    /**
     * Element name that writeXML opens around the title's content.
     */
    public static final String XML = "ETitle";
    /**
     * Its getResult value becomes the title text in both JSON forms.
     */
    private StringFormula titleFormula = new StringFormula();
    private Align align = Align.LEFT;
    private FRFont textStyle = FRFont.getInstance("Microsoft YaHei", Font.PLAIN, 16f);
    // 图表背景之类的属性
    private GeneralInfo generalInfo = new GeneralInfo();

    public ETitle() {
    }

    /**
     * Replaces the default 16-point font; every other field keeps its default.
     */
    public ETitle(FRFont frFont) {
        this.textStyle = frFont;
    }

    public StringFormula getTitleFormula() {
        return titleFormula;
    }

    public void setTitleFormula(StringFormula titleFormula) {
        this.titleFormula = titleFormula;
    }

    public Align getAlign() {
        return align;
    }

    public void setAlign(Align align) {
        this.align = align;
    }

    public FRFont getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(FRFont frFont) {
        this.textStyle = frFont;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Only child nodes are handled; the ETitle element's own attributes are not read.
     */
    @Override
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if (ComparatorUtils.equals(tagName, "FRFont")) {
                this.setTextStyle(BaseXMLUtils.readFRFont(reader));
            } else if (ComparatorUtils.equals("attr", tagName)) {
                // A missing align attribute falls back to LEFT.
                this.setAlign(Align.parse(reader.getAttrAsString("align", Align.LEFT.getString())));
                this.getTitleFormula().readAttr("title", reader);
            } else if (ComparatorUtils.equals(tagName, "GI")) {
                // The background settings are restored from a child tagged GI into a fresh
                // GeneralInfo.
                this.setGeneralInfo((GeneralInfo) reader.readXMLObject(new GeneralInfo()));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        // The title attribute must be written before writer.end() closes attr, because readXML
        // reads the title from that same attr element.
        writer.startTAG("attr").
                attr("align", this.getAlign().getString());

        getTitleFormula().writeAttr("title", writer);

        writer.end();
        if (getGeneralInfo() != null) {
            getGeneralInfo().writeXML(writer);
        }
        if (getTextStyle() != null) {
            BaseXMLUtils.writeFRFont(writer, getTextStyle());
        }
        writer.end();
    }

    /**
     * Builds a new instance instead of calling super.clone, then copies each field. The formula,
     * font and GeneralInfo are cloned; the enum is shared.
     */
    @Override
    public ETitle clone() throws CloneNotSupportedException {
        ETitle title = new ETitle();
        if (getTitleFormula() != null) {
            title.setTitleFormula(getTitleFormula().clone());
        }
        title.setAlign(this.getAlign());
        title.setTextStyle((FRFont) this.getTextStyle().clone());
        title.setGeneralInfo((GeneralInfo) this.getGeneralInfo().clone());
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ETitle
                && ComparatorUtils.equals(this.getTitleFormula(), ((ETitle) obj).getTitleFormula())
                && ComparatorUtils.equals(this.getAlign(), ((ETitle) obj).getAlign())
                && ComparatorUtils.equals(this.getTextStyle(), ((ETitle) obj).getTextStyle())
                && ComparatorUtils.equals(this.getGeneralInfo(), ((ETitle) obj).getGeneralInfo());
    }

    /**
     * Key set for the plain title: left alignment, text and a pixel-based CSS font.
     */
    public void addJSON(JSONObject plotJO, Repository repository) throws JSONException {
        plotJO.put("title",
                ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                        .put("left", getAlign().getString())
                        .put("text", getTitleFormula().getResult())
                        .put("textStyle", ExtendedHelper.getCSSFontJSONWithPX(getTextStyle(), repository)));
    }

    /**
     * Sets useHtml and uses style and align keys instead of textStyle and left. Opacity is alpha
     * scaled to a percentage, so an alpha of 0.5 gives 50.
     */
    public void addSlideShowMapTitleJSON(JSONObject plotJO, Repository repository) throws JSONException {
        JSONObject titleJO = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("useHtml", true)
                .put("text", getTitleFormula().getResult())
                .put("style", ExtendedHelper.getCSSFontJSONWithPX(getTextStyle(), repository))
                .put("align", getAlign().getString())
                .put("borderRadius", this.generalInfo.getRoundRadius())
                .put("opacity", this.generalInfo.getAlpha() * 100);
        if (generalInfo.getBackground() != null) {
            Background background = generalInfo.getBackground();
            // Background type is compared by its string name. Only colour and gradient backgrounds
            // set backgroundColor; any other type leaves it out.
            if (ComparatorUtils.equals(background.getBackgroundType(), "ColorBackground")) {
                titleJO.put("backgroundColor", ToJSONUtils.getRGBAColorWithColorAndAlpha(((ColorBackground) generalInfo.getBackground()).getColor(), generalInfo.getAlpha()));
            } else if (ComparatorUtils.equals(background.getBackgroundType(), "GradientBackground")) {
                titleJO.put("backgroundColor", ToJSONUtils.getGradientBackgroundJSON((GradientBackground) generalInfo.getBackground(), this.generalInfo.getAlpha()));
            }
        }
        plotJO.put("title", titleJO);
    }
}
