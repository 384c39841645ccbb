// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.style;

import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.general.FRFont;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

/**
 * A font editor: family, size, style and colour.
 */
public class ChartTextAttrPane extends JPanel {
    private static final Integer[] STYLES = {Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD | Font.ITALIC};
    private final UIComboBox name = new UIComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    private final UISpinner size = new UISpinner(1, 100, 1, 12);
    private final UIButtonGroup<Integer> style = new UIButtonGroup<Integer>(new String[]{
            Toolkit.i18nText("Fine-Design_Chart_Font_Plain"), Toolkit.i18nText("Fine-Design_Chart_Font_Bold"),
            Toolkit.i18nText("Fine-Design_Chart_Font_Italic"), Toolkit.i18nText("Fine-Design_Chart_Font_Bold_Italic")}, STYLES);
    private final ColorSelectBox color = new ColorSelectBox(60);

    public ChartTextAttrPane() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        JPanel row = new JPanel(new BorderLayout(4, 0));
        row.add(name, BorderLayout.CENTER);
        row.add(size, BorderLayout.EAST);
        JPanel row2 = new JPanel(new BorderLayout(4, 0));
        row2.add(style, BorderLayout.CENTER);
        row2.add(color, BorderLayout.EAST);
        add(row);
        add(row2);
    }

    public void populate(FRFont font) {
        if (font == null) {
            return;
        }
        if (((DefaultComboBoxModel<Object>) name.getModel()).getIndexOf(font.getName()) < 0) {
            name.addItem(font.getName());
        }
        name.setSelectedItem(font.getName());
        size.setValue(font.getSize2D());
        style.setSelectedItem(font.getStyle());
        color.setSelectObject(font.getForeground());
    }

    public FRFont updateFRFont() {
        Integer fontStyle = style.getSelectedItem();
        return FRFont.getInstance(String.valueOf(name.getSelectedItem()), fontStyle == null ? Font.PLAIN : fontStyle,
                (float) size.getValue(), color.getSelectObject());
    }
}
