// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.chart.base;

import com.fr.stable.AssistUtils;

import java.awt.Color;

/**
 * One colour band of a piecewise legend. The bounds may be stored in either order.
 */
public class AreaColor {
    private final double minNum;
    private final double maxNum;
    private final Color areaColor;

    public AreaColor(double minNum, double maxNum, Color areaColor) {
        this.minNum = minNum;
        this.maxNum = maxNum;
        this.areaColor = areaColor;
    }

    public double getMinNum() {
        return minNum;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public Color getAreaColor() {
        return areaColor;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AreaColor && minNum == ((AreaColor) obj).minNum
                && maxNum == ((AreaColor) obj).maxNum
                && AssistUtils.equals(areaColor, ((AreaColor) obj).areaColor);
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(minNum, maxNum, areaColor);
    }
}
