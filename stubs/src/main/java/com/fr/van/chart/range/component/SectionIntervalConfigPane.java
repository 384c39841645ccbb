// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.range.component;

import com.fr.chart.base.AreaColor;
import com.fr.chart.chartglyph.MapHotAreaColor;
import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An editor of a colour range made of sections: either derived from a main colour and a number of
 * sections, or a hand-made list of sections (from, to, colour). Rows added later are watched by
 * the parent pane.
 */
public class SectionIntervalConfigPane extends JPanel {
    private final AbstractAttrNoScrollPane parent;
    private final UIButtonGroup<Integer> useType = new UIButtonGroup<Integer>(new String[]{
            Toolkit.i18nText("Fine-Design_Chart_Automatic"), Toolkit.i18nText("Fine-Design_Chart_Custom")}, new Integer[]{0, 1});
    private final ColorSelectBox mainColor = new ColorSelectBox(100);
    private final UISpinner areaNumber = new UISpinner(1, 20, 1, 5);
    private final JPanel sections = new JPanel(new GridLayout(0, 1, 0, 4));
    private final List<Component[]> sectionRows = new ArrayList<Component[]>();

    public SectionIntervalConfigPane(AbstractAttrNoScrollPane parent) {
        super(new BorderLayout(0, 4));
        this.parent = parent;
        build();
    }

    private void build() {
        Component[][] up = hasAreaNumber()
                ? new Component[][]{{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Color_Use")), useType},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Theme_Color")), mainColor},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Value_Divided_Stage")), areaNumber}}
                : new Component[][]{{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Color_Use")), useType},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Theme_Color")), mainColor}};
        JPanel auto = getUpControlPane(up);
        JButton add = new JButton("+");
        JButton remove = new JButton("-");
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AreaColor last = sectionRows.isEmpty() ? null : read(sectionRows.get(sectionRows.size() - 1));
                addRow(last == null ? new AreaColor(0, 100, mainColor.getSelectObject()) : last);
                changed();
            }
        });
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!sectionRows.isEmpty()) {
                    sectionRows.remove(sectionRows.size() - 1);
                    sections.remove(sections.getComponentCount() - 1);
                    changed();
                }
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        buttons.add(add);
        buttons.add(remove);
        final JPanel custom = new JPanel(new BorderLayout(0, 4));
        custom.add(sections, BorderLayout.CENTER);
        custom.add(buttons, BorderLayout.SOUTH);
        add(auto, BorderLayout.NORTH);
        add(custom, BorderLayout.CENTER);
        useType.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                custom.setVisible(useType.getSelectedIndex() == 1);
                mainColor.setEnabled(useType.getSelectedIndex() == 0);
                areaNumber.setEnabled(useType.getSelectedIndex() == 0);
            }
        });
        useType.setSelectedIndex(0);
    }

    private void changed() {
        revalidate();
        repaint();
        if (parent != null) {
            parent.initAllListeners();
        }
    }

    /**
     * Whether the number of sections can be set.
     */
    protected boolean hasAreaNumber() {
        return true;
    }

    protected JPanel getUpControlPane(Component[][] up) {
        return TableLayout4VanChartHelper.createGapTableLayoutPane(up, getRowSIze(), new double[]{80, TableLayout.FILL});
    }

    protected double[] getRowSIze() {
        return new double[]{TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED};
    }

    /**
     * The label of each section row.
     */
    public String getNameOfSubRange() {
        return Toolkit.i18nText("Fine-Design_Chart_Range");
    }

    private void addRow(AreaColor areaColor) {
        UISpinner from = new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1, areaColor.getMinNum());
        UISpinner to = new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1, areaColor.getMaxNum());
        ColorSelectBox color = new ColorSelectBox(60);
        color.setSelectObject(areaColor.getAreaColor());
        JPanel row = new JPanel(new GridLayout(1, 4, 4, 0));
        row.add(new UILabel(getNameOfSubRange()));
        row.add(from);
        row.add(to);
        row.add(color);
        sections.add(row);
        sectionRows.add(new Component[]{from, to, color});
    }

    private static AreaColor read(Component[] row) {
        return new AreaColor(((UISpinner) row[0]).getValue(), ((UISpinner) row[1]).getValue(), ((ColorSelectBox) row[2]).getSelectObject());
    }

    public void populateBean(MapHotAreaColor config) {
        useType.setSelectedItem(config.getUseType() == 0 ? 0 : 1);
        mainColor.setSelectObject(config.getMainColor());
        areaNumber.setValue(config.getAreaNumber());
        sections.removeAll();
        sectionRows.clear();
        for (AreaColor areaColor : config.getAreaColorList()) {
            addRow(areaColor);
        }
        changed();
    }

    public void updateBean(MapHotAreaColor config) {
        config.setUseType(useType.getSelectedIndex() == 1 ? 1 : 0);
        config.setMainColor(mainColor.getSelectObject());
        config.setAreaNumber((int) areaNumber.getValue());
        config.getAreaColorList().clear();
        for (Component[] row : sectionRows) {
            config.getAreaColorList().add(read(row));
        }
    }
}
