// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.ispinner;

import com.fr.design.gui.itextfield.UINumberField;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A number in [min, max] shown in a field, with buttons that step it up and down. The field comes
 * from initNumberField().
 */
public class UISpinner extends JPanel {
    protected double value;
    private final double min;
    private final double max;
    private final double step;
    private final UINumberField field;

    public UISpinner(double min, double max, double step) {
        this(min, max, step, 0);
    }

    public UISpinner(double min, double max, double step, double value) {
        super(new BorderLayout());
        this.min = min;
        this.max = max;
        this.step = step;
        this.field = initNumberField();
        JPanel arrows = new JPanel(new GridLayout(2, 1));
        arrows.add(arrowButton(SwingConstants.NORTH, 1));
        arrows.add(arrowButton(SwingConstants.SOUTH, -1));
        add(field, BorderLayout.CENTER);
        add(arrows, BorderLayout.EAST);
        setValue(value);
    }

    private BasicArrowButton arrowButton(int direction, final int sign) {
        BasicArrowButton button = new BasicArrowButton(direction);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setValue(getValue() + sign * step);
            }
        });
        return button;
    }

    protected UINumberField initNumberField() {
        return new UINumberField();
    }

    public void setValue(double value) {
        this.value = Math.max(min, Math.min(max, value));
        field.setText(this.value == Math.rint(this.value) && Math.abs(this.value) < 1e15
                ? String.valueOf((long) this.value) : String.valueOf(this.value));
    }

    /**
     * The number in the field, kept in [min, max]; the last value set when the field holds none.
     */
    public double getValue() {
        try {
            value = Math.max(min, Math.min(max, Double.parseDouble(field.getText().trim())));
        } catch (NumberFormatException e) {
            // the field holds no number, so the last value stays
        }
        return value;
    }
}
