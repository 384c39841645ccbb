/*
 * On construction, adds one item: the string from getDefaultLocaleString(), which subclasses may
 * override to change it.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.UIComboBoxWithNone;

public class UIComboBoxDefaultNone extends UIComboBoxWithNone {

    /**
     * 默认下拉列表
     */
    public UIComboBoxDefaultNone() {
        this.addItem(this.getDefaultLocaleString());
    }
}
