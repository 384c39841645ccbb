// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.icombobox;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * A combo box of line styles, each drawn as a line: 0 none, 1 thin, 2 medium, 5 thick.
 */
public class LineComboBox extends UIComboBox {

    public LineComboBox(int[] lineStyles) {
        for (int style : lineStyles) {
            addItem(style);
        }
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
                JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, selected, focus);
                int style = value == null ? 0 : (Integer) value;
                label.setText(style == 0 ? "-" : null);
                label.setIcon(style == 0 ? null : new LineIcon(style == 5 ? 3 : style));
                return label;
            }
        });
    }

    public void setSelectedLineStyle(int style) {
        setSelectedItem(style);
    }

    public int getSelectedLineStyle() {
        Object style = getSelectedItem();
        return style == null ? 0 : (Integer) style;
    }

    /**
     * A line of the given width.
     */
    private static class LineIcon implements Icon {
        private final int width;

        LineIcon(int width) {
            this.width = width;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setColor(c.getForeground());
            g2.setStroke(new BasicStroke(width));
            g2.drawLine(x, y + getIconHeight() / 2, x + getIconWidth(), y + getIconHeight() / 2);
            g2.dispose();
        }

        public int getIconWidth() {
            return 80;
        }

        public int getIconHeight() {
            return 12;
        }
    }
}
