// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart.range.glyph;

import com.fr.stable.AssistUtils;

import java.awt.Color;

/**
 * One colour stop of a gradual range, at a position in 0..1.
 */
public class GradualColorDist {
    private final double position;
    private final Color color;

    public GradualColorDist(double position, Color color) {
        this.position = position;
        this.color = color;
    }

    public double getPosition() {
        return position;
    }

    public Color getColor() {
        return color;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GradualColorDist && position == ((GradualColorDist) obj).position
                && AssistUtils.equals(color, ((GradualColorDist) obj).color);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(position, color);
    }
}
