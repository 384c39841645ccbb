// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.style.color;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * A colour chooser: a swatch that opens the colour dialog when clicked. No colour (null) is shown
 * as an empty swatch.
 */
public class ColorSelectBox extends JButton {
    private Color color;

    public ColorSelectBox(int preferredWidth) {
        setPreferredSize(new Dimension(preferredWidth, 20));
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Color chosen = JColorChooser.showDialog(ColorSelectBox.this, null, color);
                if (chosen != null) {
                    setSelectObject(chosen);
                }
            }
        });
    }

    public void setSelectObject(Color color) {
        this.color = color;
        repaint();
    }

    public Color getSelectObject() {
        return color;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (color != null) {
            g.setColor(color);
            g.fillRect(4, 4, getWidth() - 8, getHeight() - 8);
        }
    }
}
