// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.backgroundpane;

import com.fr.design.i18n.Toolkit;
import com.fr.general.Background;

/**
 * No fill.
 */
public class NullBackgroundQuickPane extends BackgroundQuickPane {

    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Background_None");
    }

    public boolean accept(Background background) {
        return background == null;
    }

    public void populateBean(Background background) {
    }

    public Background updateBean() {
        return null;
    }
}
