/*
 * Configures the chart tooltip and turns it into a tooltip JSON object. The constructor sets a
 * dark, half-transparent, rounded and shadowed default style and makes one item per expected
 * field. Each item decides whether its field shows and how it is formatted. The item list is
 * positional: in addJSON, item i is paired with hyperlinks[i], so the list must be at least as
 * long as the hyperlink array. Border, radius, shadow and gradient settings inherited from
 * GeneralInfo become CSS text, while a plain colour background becomes backgroundColor.
 */
package com.fr.plugin.chart.attr;

import com.fr.base.BaseXMLUtils;
import com.fr.base.background.ColorBackground;
import com.fr.base.background.GradientBackground;
import com.fr.chart.base.ChartBaseUtils;
import com.fr.chart.chartglyph.GeneralInfo;
import com.fr.extended.chart.ExtendedHelper;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.FRFont;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.VanChartAttrHelper;
import com.fr.stable.StableUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图表提示框属性与样式
 */
public class ETooltip extends GeneralInfo {
    public static final String XML = "ETooltip";
    /**
     * Sent to the client as the fixed flag; the JSON builder adds no other behaviour for it.
     */
    private boolean fixed = true; // 是否固定文字框位置
    private boolean show = true; // 是否显示文字提示
    private FRFont textStyle = FRFont.getInstance("Adelle Basic", Font.PLAIN, 9f);
    /**
     * Positional: index i describes the field at hyperlinks[i] in addJSON.
     */
    private List<ETooltipItem> itemList = new ArrayList<ETooltipItem>();

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public FRFont getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(FRFont style) {
        this.textStyle = style;
    }

    public List<ETooltipItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ETooltipItem> list) {
        this.itemList = list;
    }

    /**
     * 构造及初始化
     */
    public ETooltip(int itemCount) {
        // Default look: black background at alpha 0.5, radius 2, with shadow. All itemCount items
        // are created with their own defaults.
        setBackground(ColorBackground.getInstance(Color.BLACK));
        setAlpha(0.5f);
        setRoundRadius(2);
        setShadow(true);
        setFixed(true);
        for (int i = 0; i < itemCount; i++) {
            itemList.add(new ETooltipItem());
        }
    }

    /**
     * Indexes past the end of the list are ignored instead of growing the list.
     */
    public void setItemEnabledFalse(int index) {
        if (itemList != null && itemList.size() > index) {
            itemList.get(index).setEnable(false);
        }
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Unlike the other attribute classes, every node, the root included, is passed to
        // GeneralInfo before this class handles it.
        super.readXML(reader);
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if (ComparatorUtils.equals(tagName, "FRFont")) {
                this.setTextStyle(BaseXMLUtils.readFRFont(reader));
            } else if (ComparatorUtils.equals(tagName, "itemList")) {
                // The list is replaced rather than appended to, so items made by the constructor
                // do not survive loading a saved list.
                this.itemList = new ArrayList<ETooltipItem>();
                reader.readXMLObject(new XMLReadable() {
                    @Override
                    public void readXML(XMLableReader reader) {
                        if (reader.isChildNode() && reader.getTagName().equals("item")) {
                            // Only children tagged item become entries, each read into an
                            // ETooltipItem built with true, in file order.
                            itemList.add((ETooltipItem) reader.readXMLObject(new ETooltipItem(true)));
                        }
                    }
                });
            } else if (ComparatorUtils.equals(tagName, "attr")) {
                // Absent attributes read as false, while a new instance defaults both flags to
                // true.
                this.setShow(reader.getAttrAsBoolean("show", false));
                this.setFixed(reader.getAttrAsBoolean("fixed", false));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        super.writeXML(writer);
        writer.startTAG("attr").
                attr("show", this.isShow()).
                attr("fixed", this.isFixed()).end();
        if (getTextStyle() != null) {
            BaseXMLUtils.writeFRFont(writer, getTextStyle());
        }
        // Each item is wrapped in its own item tag, which the anonymous reader in readXML looks
        // for.
        writer.startTAG("itemList");
        for (ETooltipItem item : itemList) {
            writer.startTAG("item");
            item.writeXML(writer);
            writer.end();
        }
        writer.end();
        writer.end();
    }

    @Override
    public ETooltip clone() throws CloneNotSupportedException {
        ETooltip et = (ETooltip) super.clone();
        et.setShow(isShow());
        et.setFixed(isFixed());
        et.setTextStyle((FRFont) this.getTextStyle().clone());
        List<ETooltipItem> list = new ArrayList<ETooltipItem>();
        // Items are cloned one by one so the copy's list and items are independent of this
        // tooltip.
        for (ETooltipItem item : itemList) {
            list.add((ETooltipItem) item.clone());
        }
        et.setItemList(list);
        return et;
    }

    @Override
    public boolean equals(Object obj) {
        // The item lists are compared as whole lists, so the same items in a different order do
        // not match.
        return super.equals(obj)
                && obj instanceof ETooltip
                && ComparatorUtils.equals(this.isShow(), ((ETooltip) obj).isShow())
                && ComparatorUtils.equals(this.isFixed(), ((ETooltip) obj).isFixed())
                && ComparatorUtils.equals(this.getTextStyle(), ((ETooltip) obj).getTextStyle())
                && ComparatorUtils.equals(this.getItemList(), ((ETooltip) obj).getItemList());

    }

    public void addJSON(JSONObject plotJO, Repository repository, HyperLinkPara[] hyperlinks) throws JSONException {
        JSONObject tooltipJO = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("show", this.isShow())
                .put("fixed", this.isFixed())
                .put("textStyle", ExtendedHelper.getCSSFontJSONWithPX(getTextStyle(), repository));

        JSONArray itemArray = JSONFactory.createJSON(JSON.ARRAY);
        // The loop runs over the hyperlinks, not over the items. With 3 hyperlinks and item 1
        // disabled, itemsFormat holds entries for hyperlinks 0 and 2 only.
        for (int i = 0, len = hyperlinks.length; i < len; i++) {
            if (itemList.get(i).isEnable()) {
                itemArray.put(((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                        .put("format", ChartBaseUtils.format2JS(itemList.get(i).getFormat()))
                        .put("props", JSONFactory.createJSON(Arrays.asList(hyperlinks[i].getProps())))
                        .put("name", hyperlinks[i].getName()));
            }
        }
        // When every item is disabled the itemsFormat key is left out entirely.
        if (itemArray.length() > 0) {
            tooltipJO.put("itemsFormat", itemArray);
        }
        if (getBorderColor() != null) {
            tooltipJO.put("borderColor", StableUtils.javaColorToCSSColor(getBorderColor()));
        } else {
            // Without a border colour a fully transparent colour is sent, so the client does not
            // draw its own default border.
            tooltipJO.put("borderColor", "rgba(255,255,255,0)");
        }
        tooltipJO.put("borderWidth", VanChartAttrHelper.getAxisLineStyle(this.getBorderStyle()));

        // With radius 2 and shadow on this starts as "border-radius:2px;box-shadow: 0 0 10px
        // rgba(0, 0, 0, 0.3);".
        String extraCSS = borderRadiusCssText() + shadowCssText();
        if (getBackground() != null && ComparatorUtils.equals(getBackground().getBackgroundType(), "ColorBackground")) {
            tooltipJO.put("backgroundColor", ToJSONUtils.getRGBAColorWithColorAndAlpha(((ColorBackground) getBackground()).getColor(), getAlpha()));
        } else if (getBackground() != null && ComparatorUtils.equals(getBackground().getBackgroundType(), "GradientBackground")) {
            extraCSS += gradientCssText((GradientBackground) getBackground(), getAlpha());
        }
        tooltipJO.put("extraCssText", extraCSS);
        plotJO.put("tooltip", tooltipJO);
    }

    private static String gradientCssText(GradientBackground background, float alpha) {
        // Direction 1 ends the gradient at left bottom; every other value ends it at right top.
        // Both colours carry the same alpha.
        String direction = background.getDirection() == 1 ? "left bottom" : "right top";
        return String.format("background: -webkit-gradient(linear, left top, %s, from(%s), to(%s));",
                direction,
                ToJSONUtils.getRGBAColorWithColorAndAlpha(background.getStartColor(), alpha),
                ToJSONUtils.getRGBAColorWithColorAndAlpha(background.getEndColor(), alpha));
    }

    private String borderRadiusCssText() {
        return String.format("border-radius:%spx;", getRoundRadius());
    }

    private String shadowCssText() {
        return isShadow() ? "box-shadow: 0 0 10px rgba(0, 0, 0, 0.3);" : "";
    }
}
