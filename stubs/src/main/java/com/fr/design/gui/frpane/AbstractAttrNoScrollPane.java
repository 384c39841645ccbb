// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.frpane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * An attribute pane: its content comes from createContentPane(), and the edits made in its
 * fields are reported to the current AttributeChangeListener.
 */
public abstract class AbstractAttrNoScrollPane extends JPanel {
    protected JPanel leftContentPane;
    private final AttributeChangeListener listener;
    private AttributeChangeListener current;
    private final Watcher watcher = new Watcher();

    protected AbstractAttrNoScrollPane(AttributeChangeListener listener) {
        super(new BorderLayout());
        this.listener = listener;
        this.current = listener;
    }

    protected abstract JPanel createContentPane();

    /**
     * Builds the content again and adds it; the caller removes the old one first.
     */
    protected void initContentPane() {
        leftContentPane = createContentPane();
        if (leftContentPane != null) {
            add(leftContentPane, BorderLayout.CENTER);
        }
        revalidate();
        repaint();
    }

    public AttributeChangeListener getListener() {
        return listener;
    }

    public void addAttributeChangeListener(AttributeChangeListener listener) {
        this.current = listener;
    }

    public void removeAttributeChangeListener() {
        this.current = null;
    }

    /**
     * Watches every field below this pane; a field already watched is watched once.
     */
    public void initAllListeners() {
        watcher.attach(this);
    }

    /**
     * Reports any edit of a combo box, button, text or slider to the current listener.
     */
    private class Watcher implements ActionListener, ChangeListener, DocumentListener {

        void attach(Component component) {
            if (component instanceof JComboBox) {
                ((JComboBox<?>) component).removeActionListener(this);
                ((JComboBox<?>) component).addActionListener(this);
                return;
            }
            if (component instanceof AbstractButton) {
                ((AbstractButton) component).removeActionListener(this);
                ((AbstractButton) component).addActionListener(this);
            } else if (component instanceof JTextComponent) {
                ((JTextComponent) component).getDocument().removeDocumentListener(this);
                ((JTextComponent) component).getDocument().addDocumentListener(this);
            } else if (component instanceof JSlider) {
                ((JSlider) component).removeChangeListener(this);
                ((JSlider) component).addChangeListener(this);
            }
            if (component instanceof Container) {
                for (Component child : ((Container) component).getComponents()) {
                    attach(child);
                }
            }
        }

        private void fire() {
            if (current != null) {
                current.attributeChange();
            }
        }

        public void actionPerformed(ActionEvent e) {
            fire();
        }

        public void stateChanged(ChangeEvent e) {
            fire();
        }

        public void insertUpdate(DocumentEvent e) {
            fire();
        }

        public void removeUpdate(DocumentEvent e) {
            fire();
        }

        public void changedUpdate(DocumentEvent e) {
            fire();
        }
    }
}
