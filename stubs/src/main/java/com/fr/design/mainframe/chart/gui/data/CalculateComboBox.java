// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.data;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.i18n.Toolkit;

import java.util.Arrays;

/**
 * A combo box of summary functions; the selected item's index names the function.
 */
public class CalculateComboBox extends UIComboBox {
    public static final String[] FUNCTIONS = {"NONE", "SUM", "AVERAGE", "MAX", "MIN", "COUNT"};

    public CalculateComboBox() {
        for (String function : FUNCTIONS) {
            addItem(Toolkit.i18nText("Fine-Design_Chart_Data_Function_" + function));
        }
    }

    /**
     * The selected function, one of FUNCTIONS.
     */
    public String getFunction() {
        return FUNCTIONS[Math.max(0, getSelectedIndex())];
    }

    public void setFunction(String function) {
        setSelectedIndex(Math.max(0, Arrays.asList(FUNCTIONS).indexOf(function)));
    }
}
