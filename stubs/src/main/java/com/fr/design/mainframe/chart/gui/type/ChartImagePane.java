// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.chart.gui.type;

import com.fr.base.BaseUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * One sub-type icon; a pressed icon has a coloured frame.
 */
public class ChartImagePane extends JComponent {
    public boolean isPressing;
    private final Icon icon;
    private final String tipName;

    public ChartImagePane(String iconPath, String tipName) {
        this.icon = BaseUtils.readIcon(iconPath);
        this.tipName = tipName;
        setToolTipText(tipName);
        setPreferredSize(new Dimension(icon == null ? 60 : icon.getIconWidth() + 8, (icon == null ? 45 : icon.getIconHeight()) + 24));
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (icon != null) {
            icon.paintIcon(this, g, 4, 4);
        }
        g.setColor(Color.DARK_GRAY);
        g.drawString(tipName == null ? "" : tipName, 4, getHeight() - 6);
        g.setColor(isPressing ? new Color(0x2C7BE5) : Color.LIGHT_GRAY);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        if (isPressing) {
            g.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
        }
    }
}
