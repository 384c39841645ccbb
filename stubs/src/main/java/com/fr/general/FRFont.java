// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general;

import com.fr.stable.AssistUtils;

import java.awt.Color;
import java.awt.Font;

/**
 * A font with a text colour. getInstance makes a new font each time, so setForeground on one
 * font changes no other.
 */
public class FRFont extends Font implements Cloneable {
    private Color foreground;

    private FRFont(String name, int style, float size, Color foreground) {
        super(name, style, Math.round(size));
        this.pointSize = size;
        this.foreground = foreground;
    }

    public static FRFont getInstance(String name, int style, float size) {
        return getInstance(name, style, size, Color.BLACK);
    }

    public static FRFont getInstance(String name, int style, float size, Color foreground) {
        return new FRFont(name, style, size, foreground);
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color foreground) {
        this.foreground = foreground;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FRFont && super.equals(obj)
                && AssistUtils.equals(foreground, ((FRFont) obj).foreground);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (foreground == null ? 0 : foreground.hashCode());
    }
}
