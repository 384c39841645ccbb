// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart.range;

import com.fr.stable.AssistUtils;

/**
 * The range of a gradual legend: each bound automatic or fixed by the user.
 */
public class MinAndMaxValue {
    boolean customMin;
    boolean customMax;
    double minNum;
    double maxNum;

    public boolean isCustomMin() {
        return customMin;
    }

    public boolean isCustomMax() {
        return customMax;
    }

    public double getMinNum() {
        return minNum;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public void setCustomMin(boolean customMin) {
        this.customMin = customMin;
    }

    public void setCustomMax(boolean customMax) {
        this.customMax = customMax;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MinAndMaxValue && customMin == ((MinAndMaxValue) obj).customMin
                && customMax == ((MinAndMaxValue) obj).customMax && minNum == ((MinAndMaxValue) obj).minNum
                && maxNum == ((MinAndMaxValue) obj).maxNum;
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(customMin, customMax, minNum, maxNum);
    }
}
