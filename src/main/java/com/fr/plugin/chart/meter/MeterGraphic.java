/*
 * Holds the meter's tooltip items and its auto-or-custom colour gradient, saves and loads them as
 * XML, and turns them into the JSON that MeterChart sends to the client. addGraphicJSON writes one
 * visible/formatter object per item, under indicatorValue, maxScale and percentage in that order.
 * It then calls addIntervalColor, which writes intervalColor in one of two forms. In auto mode it
 * is four fixed colours. In custom mode it is one band per pair of adjacent stops, with the stop
 * positions scaled into the data's min to max range.
 */
package com.fr.plugin.chart.meter;

import com.fr.base.CoreDecimalFormat;
import com.fr.base.FRContext;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.attr.AutoCustomGradualConfig;
import com.fr.plugin.chart.attr.ETooltipItem;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MeterGraphic implements XMLable {


    /**
     * Builds size items: every item but the last is created with false, and the last with true and
     * a #00% format. With three items, the percentage item (the third key in addGraphicJSON) then
     * shows a whole percent, so 0.456 is shown as 46%.
     */
    public MeterGraphic(int size) {
        this.itemList = new ArrayList<ETooltipItem>();
        for (int i = 0; i < size; i++) {
            ETooltipItem item;
            if (i != size - 1) {
                item = new ETooltipItem(false);
            } else {
                item = new ETooltipItem(true, new CoreDecimalFormat(
                        new DecimalFormat("#00%"), "#00%"));
            }
            this.itemList.add(item);
        }

    }

    public static final String XML = "MeterGraphic";
    private AutoCustomGradualConfig acGradualConfig = new AutoCustomGradualConfig();
    private List<ETooltipItem> itemList;

    public AutoCustomGradualConfig getACGradualConfig() {
        return acGradualConfig;
    }

    public void setACGradualConfig(AutoCustomGradualConfig acGradualConfig) {
        this.acGradualConfig = acGradualConfig;
    }

    public List<ETooltipItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ETooltipItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public void writeXML(XMLPrintWriter xmlPrintWriter) {
        xmlPrintWriter.startTAG(XML);
        xmlPrintWriter.startTAG("itemList");
        // Items are written as item tags inside itemList and the gradient inside gradualConfig,
        // which are the tag names readXML looks for.
        for (ETooltipItem item : itemList) {
            xmlPrintWriter.startTAG("item");
            item.writeXML(xmlPrintWriter);
            xmlPrintWriter.end();
        }
        xmlPrintWriter.end();
        xmlPrintWriter.startTAG("gradualConfig");
        getACGradualConfig().writeXML(xmlPrintWriter);
        xmlPrintWriter.end();
        xmlPrintWriter.end();
    }

    @Override
    public void readXML(XMLableReader xmlableReader) {
        if (xmlableReader.isChildNode()) {
            String tag = xmlableReader.getTagName();
            if (AssistUtils.equals(tag, "gradualConfig")) {
                getACGradualConfig().readXML(xmlableReader);
            } else if (AssistUtils.equals(tag, "itemList")) {
                // A saved itemList replaces the list the constructor built, so after loading, the
                // item count is whatever was written rather than the hyperlink parameter count.
                this.itemList = new ArrayList<ETooltipItem>();
                xmlableReader.readXMLObject(new XMLReadable() {
                    @Override
                    public void readXML(XMLableReader xmlableReader) {
                        if (xmlableReader.isChildNode()) {
                            String tag = xmlableReader.getTagName();
                            if (tag.equals("item")) {
                                // Each item is read into a fresh ETooltipItem created with true,
                                // cast back from readXMLObject's result, and appended in file
                                // order.
                                MeterGraphic.this.itemList.add((ETooltipItem) xmlableReader.readXMLObject(new ETooltipItem(true)));
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public MeterGraphic clone() throws CloneNotSupportedException {
        MeterGraphic clone = (MeterGraphic) super.clone();
        // The gradient and every item are cloned, so the copy gets its own gradient and item
        // objects instead of sharing this graphic's.
        clone.setACGradualConfig(getACGradualConfig().clone());
        List<ETooltipItem> cloneList = new ArrayList<ETooltipItem>();
        for (ETooltipItem item : itemList) {
            cloneList.add((ETooltipItem) item.clone());
        }
        clone.setItemList(cloneList);
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MeterGraphic &&
                AssistUtils.equals(getACGradualConfig(), ((MeterGraphic) obj).getACGradualConfig()) &&
                AssistUtils.equals(getItemList(), ((MeterGraphic) obj).getItemList());
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(getACGradualConfig()) + AssistUtils.hashCode(getItemList());
    }


    public void addGraphicJSON(JSONObject jo, double min, double max) throws JSONException {
        String[] keys = {"indicatorValue", "maxScale", "percentage"};
        List<ETooltipItem> itemList = getItemList();
        int length = itemList.size();
        // Item i is written under keys[i], so the list can hold at most three items; with fewer
        // items the later keys are left unset.
        for (int i = 0; i < length; i++) {
            JSONObject jo_item = JSONFactory.createJSON(JSON.OBJECT);
            // If the item's format is not a CoreDecimalFormat, the cast fails, the error is logged
            // and the default format built here is used. A null format is sent as formatter auto.
            CoreDecimalFormat decimalFormat = new CoreDecimalFormat();
            try{
                decimalFormat = (CoreDecimalFormat) itemList.get(i).getFormat();
            }catch (Exception e){
                FRContext.getLogger().info(e.getMessage());
            }
            jo_item.put("visible", itemList.get(i).isEnable());
            jo_item.put("formatter", decimalFormat == null ? "auto" : decimalFormat.toPattern());
            jo.put(keys[i], jo_item);
        }
        addIntervalColor(jo, min, max);
    }

    public void addIntervalColor(JSONObject jo, double min, double max) throws JSONException {
        JSONObject jo_interval = JSONFactory.createJSON(JSON.OBJECT);
        JSONArray range = JSONFactory.createJSON(JSON.ARRAY);
        JSONArray color = JSONFactory.createJSON(JSON.ARRAY);
        JSONArray val = JSONFactory.createJSON(JSON.ARRAY);

        // Auto mode ignores min and max and sends only the four fixed colours with type auto.
        if (getACGradualConfig().isAuto()) {
            color.put("#00D1EE");
            color.put("#59FF5A");
            color.put("#FCFF00");
            color.put("#FF1900");
            jo_interval.put("colors", color);
            jo_interval.put("type", "auto");
        } else {
            ArrayList<GradualColorDist> distList =
                    (ArrayList<GradualColorDist>) getACGradualConfig().getGradualConfig().getGradualColorDistList();
            Color tempColor;
            // Each stop position is rounded to a whole percent and then mapped onto the data
            // range. For example, with min 10, max 40 and position 0.33: round(33.0) is 33, and 33
            // × 30 / 100 + 10 gives 19.9. When min and max are both 0, every stop maps to 0.
            double diff = max - min;
            for (GradualColorDist dist : distList) {
                tempColor = dist.getColor();
                color.put(String.format("#%02x%02x%02x", tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()));
                val.put(Math.round(dist.getPosition() * 100) * diff / 100d + min);
            }
            // Adjacent stops become bands, so four stops give three bands, each carrying its two
            // end colours and two end values. A single stop or an empty list yields no bands.
            for (int i = 0; i < val.length() - 1; i++) {
                JSONArray curColor = JSONFactory.createJSON(JSON.ARRAY);
                JSONArray curRange = JSONFactory.createJSON(JSON.ARRAY);
                JSONObject jo_range = JSONFactory.createJSON(JSON.OBJECT);
                curColor.put(color.getString(i));
                curColor.put(color.getString(i + 1));
                curRange.put(val.get(i));
                curRange.put(val.get(i + 1));
                jo_range.put("colors", curColor);
                jo_range.put("range", curRange);
                range.put(jo_range);
            }
            jo_interval.put("colors", range);
            jo_interval.put("type", "customize");
        }

        jo.put("intervalColor", jo_interval);
    }
}
