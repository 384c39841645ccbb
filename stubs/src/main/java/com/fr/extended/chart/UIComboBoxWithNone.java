// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.general.Inter;

/**
 * A column chooser whose first item means "no column". The data pane puts that item in when it
 * fills the columns; the constructor adds nothing.
 */
public class UIComboBoxWithNone extends UIComboBox {

    public UIComboBoxWithNone() {
    }

    protected String getDefaultLocaleString() {
        return Inter.getLocText("Fine-Engine_Chart_Data_None");
    }
}
