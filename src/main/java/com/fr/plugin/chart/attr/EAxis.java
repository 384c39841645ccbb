/*
 * Holds the settings of one chart axis and carries them three ways: the axis type, the title and
 * its font, whether labels show, the label font, step and number format, the axis line width and
 * color, whether ticks show, and an automatic-or-custom minimum, maximum and split count. writeXML
 * and readXML store and restore these settings as an EAxis element. That element has an attr child
 * plus font, label, Format, min, max and split children. clone makes a copy whose mutable parts
 * are cloned, and addJSON builds a nested axis object and places it under a key chosen by the
 * caller.
 */
package com.fr.plugin.chart.attr;

import com.fr.base.BaseXMLUtils;
import com.fr.extended.chart.ExtendedHelper;
import com.fr.extended.chart.StringFormula;
import com.fr.general.ComparatorUtils;
import com.fr.general.FRFont;
import com.fr.json.JSON;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.AxisType;
import com.fr.plugin.chart.type.LineType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.awt.Font;
import java.text.Format;

public class EAxis implements XMLable {
    public static final String XML = "EAxis";
    private AxisType axisType = AxisType.AXIS_CATEGORY;
    private StringFormula title = new StringFormula();
    private FRFont titleStyle = FRFont.getInstance("Verdana", Font.PLAIN, 11.0F);
    private boolean showLabel = true;
    private FRFont labelStyle = FRFont.getInstance("Verdana", Font.PLAIN, 11.0F);

    /**
     * When the step is not automatic, its number becomes the label "interval" in addJSON. Its own
     * data is written onto the attr element rather than into a child element.
     */
    private AutoCustomNumber step = new AutoCustomNumber();
    private LineType lineType = LineType.LINE_MEDIUM;
    private Color lineColor = new Color(51, 51, 51);
    private boolean showTick = true;
    /**
     * Stays null until it is set or read. While it is null, writeXML writes no Format element and
     * addJSON adds no label formatter.
     */
    private Format format;
    /**
     * min, max and splitNumber are emitted to JSON only for value axes, and only when they are not
     * automatic.
     */
    private AutoCustomNumber min = new AutoCustomNumber();
    private AutoCustomNumber max = new AutoCustomNumber();
    private AutoCustomNumber splitNumber = new AutoCustomNumber();

    /**
     * Sets the starting custom numbers: step 1, range 0 to 200, and 5 splits. clone builds its
     * copy from this constructor and then overwrites every field.
     */
    public EAxis() {
        this.step.setNumber(1.0);
        this.min.setNumber(0.0);
        this.max.setNumber(200.0);
        this.splitNumber.setNumber(5.0);
    }

    /**
     * Unlike the no-argument constructor, this one sets none of the four numbers. Step, min, max
     * and split keep whatever a new AutoCustomNumber holds.
     */
    public EAxis(AxisType axisType) {
        this.axisType = axisType;
    }

    public AxisType getAxisType() {
        return axisType;
    }

    public void setAxisType(AxisType axisType) {
        this.axisType = axisType;
    }

    public StringFormula getTitle() {
        return title;
    }

    public void setTitle(StringFormula title) {
        this.title = title;
    }

    public FRFont getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(FRFont titleStyle) {
        this.titleStyle = titleStyle;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public FRFont getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(FRFont labelStyle) {
        this.labelStyle = labelStyle;
    }

    public AutoCustomNumber getStep() {
        return step;
    }

    public void setStep(AutoCustomNumber step) {
        this.step = step;
    }

    public LineType getLineType() {
        return lineType;
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public boolean isShowTick() {
        return showTick;
    }

    public void setShowTick(boolean showTick) {
        this.showTick = showTick;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public AutoCustomNumber getMin() {
        return min;
    }

    public void setMin(AutoCustomNumber min) {
        this.min = min;
    }

    public AutoCustomNumber getMax() {
        return max;
    }

    public void setMax(AutoCustomNumber max) {
        this.max = max;
    }

    public AutoCustomNumber getSplitNumber() {
        return splitNumber;
    }

    public void setSplitNumber(AutoCustomNumber splitNumber) {
        this.splitNumber = splitNumber;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Each call handles one child tag. A tag not listed here is skipped, and the matching
        // field keeps its current value.
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            // A font placed directly under EAxis is read as the title font. The label font is
            // recognised only because it sits inside the label element, so writeXML must keep the
            // two fonts in those places.
            if (ComparatorUtils.equals(tagName, "FRFont")) {
                this.setTitleStyle(BaseXMLUtils.readFRFont(reader));
            } else if (ComparatorUtils.equals("attr", tagName)) {
                this.setAxisType(AxisType.parse(reader.getAttrAsString("type", "")));
                this.setShowLabel(reader.getAttrAsBoolean("showLabel", true));
                // The line type is stored as its width, to match writeXML, and is parsed back from
                // that integer. A missing attribute gives parse(0).
                this.setLineType(LineType.parse(reader.getAttrAsInt("lineType", 0)));
                this.setLineColor(reader.getAttrAsColor("lineColor", new Color(51, 51, 51)));
                this.setShowTick(reader.getAttrAsBoolean("showTick", true));

                // Step and title read their values from this same attr element, because writeXML
                // writes them there before closing it.
                this.getStep().readXML(reader);
                this.getTitle().readAttr("title", reader);
            } else if (ComparatorUtils.equals(tagName, "Format")) {
                this.setFormat(BaseXMLUtils.readFormat(reader));
            } else if (ComparatorUtils.equals(tagName, "label")) {
                // This nested reader goes into the label element and takes only an FRFont from it;
                // anything else inside label is ignored.
                reader.readXMLObject(new XMLReadable() {
                    @Override
                    public void readXML(XMLableReader reader) {
                        if (reader.isChildNode() && ComparatorUtils.equals(reader.getTagName(), "FRFont")) {
                            EAxis.this.setLabelStyle(BaseXMLUtils.readFRFont(reader));
                        }
                    }
                });
            } else if (ComparatorUtils.equals(tagName, "min")) {
                this.getMin().readXML(reader);
            } else if (ComparatorUtils.equals(tagName, "max")) {
                this.getMax().readXML(reader);
            } else if (ComparatorUtils.equals(tagName, "split")) {
                this.getSplitNumber().readXML(reader);
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);

        // The line color goes out as a packed RGB int and the line type as its width. readXML
        // turns both back through getAttrAsColor and LineType.parse.
        writer.startTAG("attr").attr("type", this.getAxisType().getAxisType())
                .attr("showLabel", this.isShowLabel())
                .attr("lineType", this.getLineType().getWidth())
                .attr("lineColor", this.getLineColor().getRGB())
                .attr("showTick", this.isShowTick());
        // These calls must stay before end() so that the step and title data land on attr, which
        // is where readXML looks for them.
        this.getStep().writeXML(writer);
        this.getTitle().writeAttr("title", writer);
        writer.end();//attr

        if (this.getTitleStyle() != null) {//标题的字体 FRFont
            BaseXMLUtils.writeFRFont(writer, this.getTitleStyle());
        }
        //Label
        writer.startTAG("label");
        // The label element is written even when there is no font. readXML then leaves labelStyle
        // unchanged.
        if (this.getLabelStyle() != null) {
            BaseXMLUtils.writeFRFont(writer, this.getLabelStyle());
        }
        writer.end();//label
        //Format
        if (this.getFormat() != null) {
            BaseXMLUtils.writeFormat(writer, this.getFormat());
        }

        // Each number is wrapped in its own tag because all three share the same writeXML format.
        // The tag name is the only way readXML can tell min, max and split apart.
        writeAutoCustom("min", writer, this.getMin());
        writeAutoCustom("max", writer, this.getMax());
        writeAutoCustom("split", writer, this.getSplitNumber());

        writer.end();//EAxis
    }

    private void writeAutoCustom(String tag, XMLPrintWriter writer, AutoCustomNumber number) {
        // A null number writes no tag, so on reading that field keeps its current value.
        if (number != null) {
            writer.startTAG(tag);
            number.writeXML(writer);
            writer.end();
        }
    }

    @Override
    public EAxis clone() throws CloneNotSupportedException {
        // Axis type, line type and color are shared with the copy. Fonts, step, title, format and
        // the three numbers are cloned, so changes to them in the copy do not reach this axis.
        EAxis axis = new EAxis();
        axis.setAxisType(this.getAxisType());
        axis.setShowLabel(this.isShowLabel());
        axis.setStep(this.getStep().clone());
        if (this.getTitle() != null) {
            axis.setTitle(this.getTitle().clone());
        }
        axis.setTitleStyle((FRFont) this.getTitleStyle().clone());
        axis.setLabelStyle((FRFont) this.getLabelStyle().clone());

        axis.setLineType(this.getLineType());
        axis.setLineColor(this.getLineColor());
        axis.setShowTick(this.isShowTick());

        if (this.getFormat() != null) {
            axis.setFormat((Format) this.getFormat().clone());
        }
        axis.setMin(this.getMin().clone());
        axis.setMax(this.getMax().clone());
        axis.setSplitNumber(this.getSplitNumber().clone());

        return axis;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all thirteen fields. The comparison includes auto flags and numbers that
        // addJSON leaves out, such as min on a category axis.
        return obj instanceof EAxis
                && ComparatorUtils.equals(this.getAxisType(), ((EAxis) obj).getAxisType())
                && ComparatorUtils.equals(Boolean.valueOf(this.isShowLabel()), Boolean.valueOf(((EAxis) obj).isShowLabel()))
                && ComparatorUtils.equals(this.getStep(), ((EAxis) obj).getStep())
                && ComparatorUtils.equals(this.getTitle(), ((EAxis) obj).getTitle())
                && ComparatorUtils.equals(this.getTitleStyle(), ((EAxis) obj).getTitleStyle())
                && ComparatorUtils.equals(this.getLabelStyle(), ((EAxis) obj).getLabelStyle())
                && ComparatorUtils.equals(this.getLineType(), ((EAxis) obj).getLineType())
                && ComparatorUtils.equals(this.getLineColor(), ((EAxis) obj).getLineColor())
                && ComparatorUtils.equals(Boolean.valueOf(this.isShowTick()), Boolean.valueOf(((EAxis) obj).isShowTick()))
                && ComparatorUtils.equals(this.getFormat(), ((EAxis) obj).getFormat())
                && ComparatorUtils.equals(this.getMin(), ((EAxis) obj).getMin())
                && ComparatorUtils.equals(this.getMax(), ((EAxis) obj).getMax())
                && ComparatorUtils.equals(this.getSplitNumber(), ((EAxis) obj).getSplitNumber());
    }

    public void addJSON(JSONObject json, Repository repo, String key) throws JSONException {
        // The label part carries the show flag and the label font, converted to a pixel-sized CSS
        // font through the repository.
        JSONObject label = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("show", this.isShowLabel())
                .put("textStyle", ExtendedHelper.getCSSFontJSONWithPX(this.getLabelStyle(), repo));

        // An automatic step adds no "interval" key. A custom step of 2 adds "interval": 2.0.
        if (!this.getStep().isAuto()) {
            label.put("interval", this.getStep().getNumber());
        }

        if (this.getFormat() != null) {
            label.put("formatter", ToJSONUtils.getFormatFunction(getFormat()));
        }

        // The axis line width is the line type's width, which is the same number stored in the XML
        // lineType attribute.
        JSONObject axis = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("type", this.getAxisType().getAxisType())
                .put("name", this.getTitle().getResult())
                .put("nameTextStyle", ExtendedHelper.getCSSFontJSONWithPX(this.getTitleStyle(), repo))
                .put("axisLabel", label)
                .put("axisTick", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("show", this.isShowTick()))
                .put("axisLine", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                        .put("lineStyle", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                                .put("color", ToJSONUtils.getStringColor(this.getLineColor()))
                                .put("width", this.getLineType().getWidth())));

        // Example: on a value axis with a custom min of 0, an automatic max and 5 custom splits,
        // only "min": 0.0 and "splitNumber": 5.0 are added. A category axis gets neither key.
        if (this.getAxisType() == AxisType.AXIS_VALUE) {
            if (!this.getMin().isAuto()) {
                axis.put("min", this.getMin().getNumber());
            }
            if (!this.getMax().isAuto()) {
                axis.put("max", this.getMax().getNumber());
            }
            if (!this.getSplitNumber().isAuto()) {
                axis.put("splitNumber", this.getSplitNumber().getNumber());
            }
        }
        // The finished axis goes under the given key, so one caller object can hold several axes
        // under different keys.
        json.put(key, axis);
    }
}
