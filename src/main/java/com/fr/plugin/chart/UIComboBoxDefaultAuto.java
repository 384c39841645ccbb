/*
 * Combo box like its parent, except that the item the parent constructor adds shows the localized
 * automatic label.
 */
package com.fr.plugin.chart;

import com.fr.general.Inter;

public class UIComboBoxDefaultAuto extends UIComboBoxDefaultNone {

    /**
     * 默认下拉列表
     */
    public UIComboBoxDefaultAuto() {
        super();
    }

    @Override
    protected String getDefaultLocaleString() {
        return Inter.getLocText("Fine-Engine_Chart_Automatic");
    }
}
