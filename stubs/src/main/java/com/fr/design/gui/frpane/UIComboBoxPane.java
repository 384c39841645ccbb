// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.gui.frpane;

import com.fr.design.beans.BasicBeanPane;
import com.fr.design.beans.FurtherBasicBeanPane;
import com.fr.design.gui.icombobox.UIComboBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JPanel;

/**
 * Cards chosen with a combo box that lists their titles; the bean comes from the card shown.
 */
public abstract class UIComboBoxPane<T> extends BasicBeanPane<T> {
    protected UIComboBox jcb;
    protected JPanel cardPane;
    private final List<FurtherBasicBeanPane<? extends T>> cards;

    public UIComboBoxPane() {
        cards = initPaneList();
        jcb = new UIComboBox();
        cardPane = new JPanel(new CardLayout());
        for (int i = 0; i < cards.size(); i++) {
            jcb.addItem(cards.get(i).getTitle());
            cardPane.add(cards.get(i), String.valueOf(i));
        }
        jcb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ((CardLayout) cardPane.getLayout()).show(cardPane, String.valueOf(jcb.getSelectedIndex()));
            }
        });
        initLayout();
    }

    protected abstract List<FurtherBasicBeanPane<? extends T>> initPaneList();

    protected void initLayout() {
        setLayout(new BorderLayout(0, 6));
        add(jcb, BorderLayout.NORTH);
        add(cardPane, BorderLayout.CENTER);
    }

    public void setSelectedIndex(int index) {
        jcb.setSelectedIndex(index);
    }

    /**
     * Shows the first card that accepts the bean.
     */
    @Override
    public void populateBean(T ob) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).accept(ob)) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    @Override
    public T updateBean() {
        return cards.get(jcb.getSelectedIndex()).updateBean();
    }
}
