// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.layout;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Grid panels built from rows of components. A null cell stays empty, and a cell followed only by
 * null cells spans the rest of its row. Column sizes: FILL takes the spare width, a pixel size is
 * the least width, anything else is the preferred width. Row sizes are not needed: every row takes
 * its preferred height, and spare height goes below the last row.
 */
public class TableLayoutHelper {

    public static JPanel createTableLayoutPane(Component[][] rows, double[] rowSize, double[] columnSize) {
        return createGapTableLayoutPane(rows, rowSize, columnSize, 0, 0);
    }

    /**
     * rowSize is ignored in this stub, while the host builds a TableLayout panel that sizes each
     * row by it.
     */
    public static JPanel createGapTableLayoutPane(Component[][] rows, double[] rowSize, double[] columnSize, int hGap, int vGap) {
        JPanel panel = new JPanel(new GridBagLayout());
        int columns = columnSize.length;
        for (Component[] row : rows) {
            columns = Math.max(columns, row == null ? 0 : row.length);
        }
        boolean anyFill = false;
        for (double size : columnSize) {
            anyFill |= size == TableLayout.FILL;
        }
        for (int r = 0; r < rows.length; r++) {
            Component[] row = rows[r] == null ? new Component[0] : rows[r];
            for (int c = 0; c < row.length; c++) {
                if (row[c] == null) {
                    continue;
                }
                int last = c;
                for (int k = c + 1; k < row.length && row[k] == null; k++) {
                    last = k;
                }
                GridBagConstraints g = new GridBagConstraints();
                g.gridx = c;
                g.gridy = r;
                g.gridwidth = last == row.length - 1 ? GridBagConstraints.REMAINDER : 1;
                g.fill = GridBagConstraints.HORIZONTAL;
                g.anchor = GridBagConstraints.WEST;
                g.insets = new Insets(r == 0 ? 0 : vGap, c == 0 ? 0 : hGap, 0, 0);
                g.weightx = weight(columnSize, c, columns, anyFill);
                panel.add(row[c], g);
            }
        }
        for (int c = 0; c < columns; c++) {
            GridBagConstraints g = new GridBagConstraints();
            g.gridx = c;
            g.gridy = rows.length;
            g.weightx = weight(columnSize, c, columns, anyFill);
            g.weighty = 1;
            double size = c < columnSize.length ? columnSize[c] : 0;
            panel.add(Box.createHorizontalStrut(size > 0 ? (int) size : 0), g);
        }
        return panel;
    }

    private static double weight(double[] columnSize, int c, int columns, boolean anyFill) {
        if (anyFill) {
            return c < columnSize.length && columnSize[c] == TableLayout.FILL ? 1 : 0;
        }
        return c == columns - 1 ? 1 : 0;
    }
}
