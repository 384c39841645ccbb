/*
 * Gives a bounded spinner a number field that accepts inserted text only when it is made up
 * entirely of digits. initNumberField returns a field that installs a NumberDocument. That
 * document beeps and drops any other text, and marks the field as changed before it stores
 * accepted text.
 */
package com.fr.plugin.chart.designer.comps;

import com.fr.design.gui.itextfield.UINumberField;
import com.fr.design.widget.ui.designer.component.UIBoundSpinner;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class UIIntervalSpinner extends UIBoundSpinner {

    public UIIntervalSpinner(double minimum, double maximum, double stepSize) {
        super(minimum, maximum, stepSize);
    }

    public UIIntervalSpinner(double minimum, double maximum, double stepSize, double value) {
        super(minimum, maximum, stepSize, value);
        // Sets the inherited value field to the given value once the superclass constructor has
        // returned.
        this.value = value;
    }

    protected UINumberField initNumberField() {
        return new UINumberField() {
            @Override
            public void setFieldDocument() {
                setDocument(new NumberDocument());
            }

            /**
             * 只允许输入数字的Document类
             */
            class NumberDocument extends PlainDocument {
                @Override
                public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
                    // The pattern needs one or more ASCII digits and nothing else, so one bad
                    // character drops the whole insert: pasting "12a" inserts nothing, and a minus
                    // sign, a decimal point or an empty string is refused too.
                    if (!str.matches("^[0-9]+$")) {
                        Toolkit.getDefaultToolkit().beep();//错误时发出警告
                        return;
                    }
                    // Set before the superclass insert, so the field counts as changed even if
                    // that insert throws BadLocationException.
                    setisContentChanged(true);
                    super.insertString(offs, str, a);
                }
            }
        };
    }
}
