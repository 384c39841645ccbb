// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.ibutton;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A row of toggle buttons of which one is selected, each with an optional value. Change listeners
 * hear every change of selection; action listeners only hear the user's clicks.
 */
public class UIButtonGroup<T> extends JPanel {
    private final List<JToggleButton> buttons = new ArrayList<JToggleButton>();
    private final ButtonGroup group = new ButtonGroup();
    private final List<ChangeListener> changeListeners = new ArrayList<ChangeListener>();
    private final List<ActionListener> actionListeners = new ArrayList<ActionListener>();
    private final T[] values;
    private int selectedIndex = -1;

    public UIButtonGroup(String[] texts) {
        this(texts, null, null);
    }

    public UIButtonGroup(String[] texts, T[] values) {
        this(texts, null, values);
    }

    public UIButtonGroup(Icon[] icons, T[] values) {
        this(null, icons, values);
    }

    private UIButtonGroup(String[] texts, Icon[] icons, T[] values) {
        super(new GridLayout(1, 0));
        this.values = values;
        int count = texts != null ? texts.length : icons.length;
        for (int i = 0; i < count; i++) {
            Icon icon = icons == null ? null : icons[i];
            String text = texts != null ? texts[i] : (icon == null ? String.valueOf(values[i]) : null);
            JToggleButton button = new JToggleButton(text, icon);
            final int index = i;
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    select(index);
                    for (ActionListener listener : actionListeners) {
                        listener.actionPerformed(new ActionEvent(UIButtonGroup.this, ActionEvent.ACTION_PERFORMED, null));
                    }
                }
            });
            group.add(button);
            buttons.add(button);
            add(button);
        }
    }

    private void select(int index) {
        buttons.get(index).setSelected(true);
        if (index != selectedIndex) {
            selectedIndex = index;
            for (ChangeListener listener : changeListeners) {
                listener.stateChanged(new ChangeEvent(this));
            }
        }
    }

    public void setSelectedIndex(int index) {
        select(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedItem(T value) {
        for (int i = 0; values != null && i < values.length; i++) {
            if (values[i] == null ? value == null : values[i].equals(value)) {
                select(i);
                return;
            }
        }
    }

    public T getSelectedItem() {
        return values == null || selectedIndex < 0 ? null : values[selectedIndex];
    }

    public void addChangeListener(ChangeListener listener) {
        changeListeners.add(listener);
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }
}
