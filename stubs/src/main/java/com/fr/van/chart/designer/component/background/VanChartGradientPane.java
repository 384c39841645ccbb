// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer.component.background;

import com.fr.base.background.GradientBackground;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.backgroundpane.BackgroundQuickPane;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.general.Background;

import java.awt.Color;
import java.awt.GridLayout;

/**
 * A gradient fill: start colour, end colour and direction (0 left to right, 1 top to bottom).
 */
public class VanChartGradientPane extends BackgroundQuickPane {
    private final ColorSelectBox start = new ColorSelectBox(80);
    private final ColorSelectBox end = new ColorSelectBox(80);
    private final UIButtonGroup<Integer> direction = new UIButtonGroup<Integer>(new String[]{
            Toolkit.i18nText("Fine-Design_Chart_Direction_Horizontal"), Toolkit.i18nText("Fine-Design_Chart_Direction_Vertical")},
            new Integer[]{0, 1});

    public VanChartGradientPane() {
        super(new GridLayout(0, 1, 0, 4));
        start.setSelectObject(Color.WHITE);
        end.setSelectObject(Color.BLACK);
        direction.setSelectedIndex(0);
        add(start);
        add(end);
        add(direction);
    }

    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Gradient_Color");
    }

    public boolean accept(Background background) {
        return background instanceof GradientBackground;
    }

    public void populateBean(Background background) {
        GradientBackground gradient = (GradientBackground) background;
        start.setSelectObject(gradient.getStartColor());
        end.setSelectObject(gradient.getEndColor());
        direction.setSelectedItem(gradient.getDirection());
    }

    public Background updateBean() {
        return new GradientBackground(start.getSelectObject(), end.getSelectObject(), direction.getSelectedItem());
    }
}
