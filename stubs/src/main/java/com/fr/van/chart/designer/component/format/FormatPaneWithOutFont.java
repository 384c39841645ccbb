// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer.component.format;

import com.fr.chart.base.ChartBaseUtils;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

import javax.swing.JPanel;

/**
 * A number or date format editor with no font controls: an editable list of patterns (the empty
 * pattern means no format) and a sample of the chosen format.
 */
public class FormatPaneWithOutFont extends JPanel {
    private static final Object[] PATTERNS = {"", "#,##0", "#,##0.00", "0.00%", "yyyy-MM-dd"};
    private static final double SAMPLE = 12345.678;
    private final UIComboBox pattern = new UIComboBox(PATTERNS);
    private final UILabel sample = new UILabel(" ");
    private Format populated;

    public FormatPaneWithOutFont() {
        super(new BorderLayout());
        pattern.setEditable(true);
        pattern.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Format format = update();
                sample.setText(format == null ? " " : format(format));
            }
        });
        JPanel basePane = new JPanel(new BorderLayout());
        JPanel formatValuePane = new JPanel(new BorderLayout());
        formatValuePane.add(pattern, BorderLayout.CENTER);
        JPanel fillPane = new JPanel(new BorderLayout());
        fillPane.add(sample, BorderLayout.CENTER);
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(getComponent(basePane, fillPane, formatValuePane)), BorderLayout.CENTER);
    }

    private static String format(Format format) {
        try {
            return format instanceof SimpleDateFormat ? format.format(new java.util.Date()) : format.format(SAMPLE);
        } catch (IllegalArgumentException e) {
            return " ";
        }
    }

    protected Component[][] getComponent(JPanel basePane, JPanel fillPane, JPanel formatValuePane) {
        return new Component[][]{
                {null, basePane},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Use_Format")), formatValuePane},
                {null, fillPane}
        };
    }

    public void populateBean(Format format) {
        populated = format;
        pattern.setSelectedItem(patternOf(format));
    }

    private static String patternOf(Format format) {
        String pattern = ChartBaseUtils.format2JS(format);
        return pattern == null ? "" : pattern;
    }

    /**
     * The format of the pattern: the populated one while its pattern is unchanged, none for an
     * empty pattern, a date format for a pattern with date letters, else a number format.
     */
    public Format update() {
        String text = pattern.getSelectedItem() == null ? "" : pattern.getSelectedItem().toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        if (populated != null && text.equals(patternOf(populated))) {
            return populated;
        }
        try {
            return text.matches(".*[yMdHms].*") ? new SimpleDateFormat(text) : new DecimalFormat(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
