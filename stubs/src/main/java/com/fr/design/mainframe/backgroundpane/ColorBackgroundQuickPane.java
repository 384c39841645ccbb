// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.backgroundpane;

import com.fr.base.background.ColorBackground;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.general.Background;

import java.awt.BorderLayout;
import java.awt.Color;

/**
 * A solid colour fill.
 */
public class ColorBackgroundQuickPane extends BackgroundQuickPane {
    private final ColorSelectBox color = new ColorSelectBox(100);

    public ColorBackgroundQuickPane() {
        super(new BorderLayout());
        add(color, BorderLayout.WEST);
    }

    public void populateColor(Color color) {
        this.color.setSelectObject(color);
    }

    public Color updateColor() {
        return color.getSelectObject();
    }

    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Color");
    }

    public boolean accept(Background background) {
        return background instanceof ColorBackground;
    }

    public void populateBean(Background background) {
        populateColor(((ColorBackground) background).getColor());
    }

    public Background updateBean() {
        return ColorBackground.getInstance(updateColor());
    }
}
