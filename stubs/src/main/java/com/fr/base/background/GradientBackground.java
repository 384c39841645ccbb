// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base.background;

import com.fr.general.Background;
import com.fr.stable.AssistUtils;

import java.awt.Color;

/**
 * A two-colour linear gradient; direction 0 runs left to right, 1 top to bottom.
 */
public class GradientBackground extends Background {
    private final Color startColor;
    private final Color endColor;
    private final int direction;

    public GradientBackground(Color startColor, Color endColor, int direction) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.direction = direction;
    }

    public Color getStartColor() {
        return startColor;
    }

    public Color getEndColor() {
        return endColor;
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GradientBackground
                && AssistUtils.equals(startColor, ((GradientBackground) obj).startColor)
                && AssistUtils.equals(endColor, ((GradientBackground) obj).endColor)
                && direction == ((GradientBackground) obj).direction;
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(startColor, endColor, direction);
    }
}
