/*
 * Base pane for settings that are either automatic or custom. It shows a two-button toggle and a
 * custom editor that the subclass supplies. The editor is visible only when the second button,
 * Custom, is selected, and the pane then shrinks to a fixed height. populateBean sets the toggle
 * from isAuto and lets the subclass fill the editor. updateBean lets the subclass build a new
 * value and then stamps the auto flag from the toggle.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.beans.BasicBeanPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.AbstractAutoCustom;
import com.fr.stable.StringUtils;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class AutoCustomPane<T extends AbstractAutoCustom, F extends JComponent> extends BasicBeanPane<T> {
    /**
     * This is the fixed preferred height, in pixels, used while Automatic is selected.
     */
    private static final int H = 32;
    private UIButtonGroup<Integer> autoCustom;
    private F customPane;

    protected F getCustomPane() {
        return customPane;
    }

    public AutoCustomPane(String name) {
        // This calls the overridable createCustomPane and addContentPane from the constructor,
        // before any subclass fields are set. Subclass overrides must not depend on their own
        // instance fields.
        initComponents(name);
    }

    private void initComponents(String name) {
        autoCustom = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Automatic"),
                Toolkit.i18nText("Fine-Design_Chart_Custom")});
        // The custom pane must exist before addContentPane, because the default layout puts
        // customPane in its second row.
        customPane = createCustomPane();
        autoCustom.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                check();
            }
        });

        UILabel textLabel = new UILabel(name) {

            @Override
            public Dimension getPreferredSize() {
                return new Dimension(60, super.getPreferredSize().height);
            }
        };

        addContentPane(textLabel, autoCustom);
    }

    protected abstract F createCustomPane();

    protected void addContentPane(UILabel textLabel, UIButtonGroup<Integer> autoCustom) {
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{textLabel, autoCustom},
                new Component[]{null, customPane},
        }));
    }

    private void check() {
        // Index 1 is Custom. Any other selection hides the editor.
        getCustomPane().setVisible(autoCustom.getSelectedIndex() == 1);
    }

    @Override
    public Dimension getPreferredSize() {//自动时使用固定高度
        Dimension size = super.getPreferredSize();
        // Only the height is replaced. For example, a preferred size of 200×90 becomes 200×32
        // while Automatic is selected.
        return autoCustom.getSelectedIndex() == 1 ? size : new Dimension((int)size.getWidth(), H);
    }

    protected abstract void populate(T autoCustom);

    protected abstract T update();

    @Override
    protected String title4PopupWindow() {
        return StringUtils.EMPTY;
    }

    @Override
    public void populateBean(T autoCustom) {
        // For null input, the toggle and editor keep their previous state, but visibility and
        // painting are still refreshed below.
        if (autoCustom != null) {
            this.autoCustom.setSelectedIndex(autoCustom.isAuto() ? 0 : 1);
            populate(autoCustom);
        }
        check();
        repaint();
    }

    @Override
    public T updateBean() {
        T result = update();
        // This is set after update, because each subclass returns a new object without the flag.
        // Index 0 means automatic.
        result.setAuto(this.autoCustom.getSelectedIndex() == 0);
        return result;
    }
}
