// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base;

import com.fr.stable.AssistUtils;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * A number format that keeps the pattern it was made from.
 */
public class CoreDecimalFormat extends Format {
    private DecimalFormat format;
    private final String pattern;

    public CoreDecimalFormat() {
        this(new DecimalFormat(), new DecimalFormat().toPattern());
    }

    public CoreDecimalFormat(DecimalFormat format, String pattern) {
        this.format = format;
        this.pattern = pattern;
    }

    public String toPattern() {
        return pattern;
    }

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        return format.format(obj, toAppendTo, pos);
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        return format.parseObject(source, pos);
    }

    @Override
    public Object clone() {
        CoreDecimalFormat clone = (CoreDecimalFormat) super.clone();
        clone.format = (DecimalFormat) format.clone();
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CoreDecimalFormat
                && AssistUtils.equals(pattern, ((CoreDecimalFormat) obj).pattern)
                && AssistUtils.equals(format, ((CoreDecimalFormat) obj).format);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(pattern, format);
    }
}
