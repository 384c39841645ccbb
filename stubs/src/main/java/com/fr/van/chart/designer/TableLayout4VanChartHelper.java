// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Layouts of the chart style panes: label and editor grids, and sections with a title bar that
 * folds their content away.
 */
public class TableLayout4VanChartHelper {
    private static final double P = TableLayout.PREFERRED;
    private static final double F = TableLayout.FILL;
    private static final int GAP = 6;
    private static final int LABEL_WIDTH = 80;

    public static JPanel createTableLayoutPane(Component[][] rows) {
        return TableLayoutHelper.createTableLayoutPane(rows, new double[0], new double[]{F, P});
    }

    public static JPanel createGapTableLayoutPane(Component[][] rows) {
        return createGapTableLayoutPane(rows, new double[0], new double[]{LABEL_WIDTH, F});
    }

    public static JPanel createGapTableLayoutPane(Component[][] rows, double[] rowSize, double[] columnSize) {
        return TableLayoutHelper.createGapTableLayoutPane(rows, rowSize, columnSize, GAP, GAP);
    }

    public static JPanel createGapTableLayoutPane(String label, Component editor) {
        return createGapTableLayoutPane(new Component[][]{{new UILabel(label), editor}});
    }

    public static JPanel createExpandablePaneWithTitle(String title, JPanel content) {
        final JPanel body = new JPanel(new BorderLayout());
        body.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 0));
        body.add(content, BorderLayout.CENTER);
        final UILabel bar = new UILabel("\u25BE " + title);
        bar.setFont(bar.getFont().deriveFont(Font.BOLD));
        bar.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        bar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                body.setVisible(!body.isVisible());
                bar.setText((body.isVisible() ? "\u25BE " : "\u25B8 ") + title);
            }
        });
        JPanel pane = new JPanel(new BorderLayout());
        pane.add(bar, BorderLayout.NORTH);
        pane.add(body, BorderLayout.CENTER);
        return pane;
    }

    public static JPanel createExpandablePaneWithTitle(String title, Component[][] rows) {
        return createExpandablePaneWithTitle(title, createGapTableLayoutPane(rows));
    }

    public static JPanel createExpandablePaneWithTitleTopGap(String title, JPanel content) {
        JPanel pane = createExpandablePaneWithTitle(title, content);
        pane.setBorder(BorderFactory.createEmptyBorder(GAP, 0, 0, 0));
        return pane;
    }
}
