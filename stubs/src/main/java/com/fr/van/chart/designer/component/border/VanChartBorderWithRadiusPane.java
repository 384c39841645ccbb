// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer.component.border;

import com.fr.chart.chartglyph.GeneralInfo;
import com.fr.design.gui.icombobox.LineComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.stable.CoreConstants;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A border editor: line style, colour and corner radius.
 */
public class VanChartBorderWithRadiusPane extends JPanel {
    private final LineComboBox lineStyle = new LineComboBox(CoreConstants.STRIKE_LINE_STYLE_ARRAY_4_CHART);
    private final ColorSelectBox color = new ColorSelectBox(100);
    private final UISpinner radius = new UISpinner(0, 100, 1);

    public VanChartBorderWithRadiusPane() {
        super(new BorderLayout());
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Line_Style")), lineStyle},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Color")), color},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Radius")), radius}
        }), BorderLayout.CENTER);
    }

    public void populate(GeneralInfo holder) {
        lineStyle.setSelectedLineStyle(holder.getBorderStyle());
        color.setSelectObject(holder.getBorderColor());
        radius.setValue(holder.getRoundRadius());
    }

    public void update(GeneralInfo holder) {
        holder.setBorderStyle(lineStyle.getSelectedLineStyle());
        holder.setBorderColor(color.getSelectObject());
        holder.setRoundRadius((int) radius.getValue());
    }
}
