// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.frpane;

import com.fr.design.gui.ilable.UILabel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A number in [min, max] set with a drag bar; the number is shown beside the bar.
 */
public class UINumberDragPane extends JPanel {
    private final double min;
    private final double step;
    private final JSlider slider;
    private final UILabel text = new UILabel("");
    private double value;
    private boolean populating;

    public UINumberDragPane(double min, double max) {
        this(min, max, 1);
    }

    public UINumberDragPane(double min, double max, double step) {
        super(new BorderLayout(4, 0));
        this.min = min;
        this.step = step;
        this.slider = new JSlider(0, (int) Math.round((max - min) / step));
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (!populating) {
                    show(UINumberDragPane.this.min + slider.getValue() * UINumberDragPane.this.step);
                }
            }
        });
        text.setPreferredSize(new Dimension(40, text.getPreferredSize().height));
        add(slider, BorderLayout.CENTER);
        add(text, BorderLayout.EAST);
        populateBean(min);
    }

    private void show(double value) {
        this.value = value;
        text.setText(value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value));
    }

    public void populateBean(double value) {
        populating = true;
        slider.setValue((int) Math.round((value - min) / step));
        populating = false;
        show(value);
    }

    public double updateBean() {
        return value;
    }
}
