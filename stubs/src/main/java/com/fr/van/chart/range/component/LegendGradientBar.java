// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.range.component;

import com.fr.plugin.chart.range.glyph.GradualColorDist;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JColorChooser;
import javax.swing.JComponent;

/**
 * A bar drawn with the colour stops of a gradient. Where dragging is supported, a click picks a
 * new colour for the nearest stop.
 */
public class LegendGradientBar extends JComponent {
    private List<GradualColorDist> stops = new ArrayList<GradualColorDist>();

    public LegendGradientBar() {
        setPreferredSize(new Dimension(160, 16));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (supportDrag() && !stops.isEmpty() && getWidth() > 0) {
                    int nearest = nearest((double) e.getX() / getWidth());
                    Color color = JColorChooser.showDialog(LegendGradientBar.this, null, stops.get(nearest).getColor());
                    if (color != null) {
                        stops.set(nearest, new GradualColorDist(stops.get(nearest).getPosition(), color));
                        repaint();
                    }
                }
            }
        });
    }

    private int nearest(double position) {
        int nearest = 0;
        for (int i = 1; i < stops.size(); i++) {
            if (Math.abs(stops.get(i).getPosition() - position) < Math.abs(stops.get(nearest).getPosition() - position)) {
                nearest = i;
            }
        }
        return nearest;
    }

    protected boolean supportDrag() {
        return true;
    }

    void setStops(List<GradualColorDist> stops) {
        this.stops = new ArrayList<GradualColorDist>(stops);
        repaint();
    }

    List<GradualColorDist> getStops() {
        return new ArrayList<GradualColorDist>(stops);
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (stops.size() < 2 || getWidth() <= 0) {
            return;
        }
        float[] fractions = new float[stops.size()];
        Color[] colors = new Color[stops.size()];
        for (int i = 0; i < stops.size(); i++) {
            float last = i == 0 ? -1 : fractions[i - 1];
            fractions[i] = Math.max((float) stops.get(i).getPosition(), Math.nextUp(last));
            colors[i] = stops.get(i).getColor();
        }
        try {
            ((Graphics2D) g).setPaint(new LinearGradientPaint(0, 0, getWidth(), 0, fractions, colors));
            g.fillRect(0, 0, getWidth(), getHeight());
        } catch (IllegalArgumentException e) {
            g.setColor(colors[0]);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    }
}
