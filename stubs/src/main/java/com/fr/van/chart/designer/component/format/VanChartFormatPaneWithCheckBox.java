// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer.component.format;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.base.format.AttrTooltipFormat;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A check box that shows or hides one item, and a button that opens its format editor in a
 * dialog placed against showOnPane.
 */
public abstract class VanChartFormatPaneWithCheckBox extends JPanel {
    private final UICheckBox checkBox;
    private Format format;

    /**
     * @param parent     the style pane; edits in the dialog reach it through the Format button, so
     *                   this stand-in does not use it
     * @param showOnPane the component the dialog is placed against
     */
    public VanChartFormatPaneWithCheckBox(AbstractAttrNoScrollPane parent, final JPanel showOnPane) {
        super(new BorderLayout());
        checkBox = new UICheckBox(getCheckBoxText());
        JButton edit = new JButton(Toolkit.i18nText("Fine-Design_Chart_Format"));
        edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                FormatPaneWithOutFont pane = new FormatPaneWithOutFont();
                pane.populateBean(format);
                if (JOptionPane.showConfirmDialog(showOnPane, pane, getCheckBoxText(), JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
                    format = pane.update();
                }
            }
        });
        add(checkBox, BorderLayout.CENTER);
        add(edit, BorderLayout.EAST);
    }

    protected abstract String getCheckBoxText();

    public void populate(AttrTooltipFormat item) {
        checkBox.setSelected(item.isEnable());
        format = item.getFormat();
    }

    public void update(AttrTooltipFormat item) {
        item.setEnable(checkBox.isSelected());
        item.setFormat(format);
    }
}
