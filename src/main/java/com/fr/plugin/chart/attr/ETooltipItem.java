/*
 * Tooltip format item that keeps the parent's show flag and optional Format, serializes under the
 * XML tag ETooltipItem, and returns null for its JavaScript, format JSON key and formatter text.
 */
package com.fr.plugin.chart.attr;

import com.fr.plugin.chart.base.format.AttrTooltipFormat;

import java.text.Format;

public class ETooltipItem extends AttrTooltipFormat {

    public ETooltipItem() {
        this(true);
    }

    public ETooltipItem(boolean isShowTooltip) {
        super(isShowTooltip);
    }
    
    public ETooltipItem(boolean isShowTooltip, Format format) {
        super(isShowTooltip, format);
    }

    @Override
    public String getXmlTag() {
        return "ETooltipItem";
    }

    @Override
    public String getJs() {
        return null;
    }

    @Override
    public String getFormatJSONKey() {
        return null;
    }

    @Override
    public String getFormatterText() {
        return null;
    }
}
