// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.extended.chart;

import com.fr.chart.chartattr.ChartCollection;
import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.data.report.AbstractReportDataContentPane;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The report cell field editor of a data config T: one row per field label with the editor from
 * fieldComponents() (built before formulaPanes() is asked), then the custom field formulas if
 * hasCustomFieldPane(), then the south pane. Populate loads the chart's config; update puts a new
 * config from update() on the chart.
 */
public abstract class AbstractExtendedChartReportDataPane<T extends AbstractDataConfig> extends AbstractReportDataContentPane {
    private TinyFormulaPane customName;
    private TinyFormulaPane customValue;

    public AbstractExtendedChartReportDataPane() {
        super();
        setLayout(new BorderLayout());
        JPanel stack = new JPanel();
        stack.setLayout(new BoxLayout(stack, BoxLayout.Y_AXIS));
        stack.add(DataPaneHelper.fieldRows(fieldLabel(), fieldComponents()));
        if (hasCustomFieldPane()) {
            customName = new TinyFormulaPane();
            customValue = new TinyFormulaPane();
            stack.add(TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Custom_Field"),
                    new Component[][]{
                            {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Series_Name")), customName},
                            {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Use_Value")), customValue}
                    }));
        }
        JPanel south = addSouthPane();
        if (south != null) {
            stack.add(south);
        }
        add(stack, BorderLayout.NORTH);
    }

    protected abstract String[] fieldLabel();

    protected abstract TinyFormulaPane[] formulaPanes();

    protected Component[] fieldComponents() {
        return formulaPanes();
    }

    protected boolean hasCustomFieldPane() {
        return false;
    }

    protected JPanel addSouthPane() {
        return null;
    }

    protected abstract void populate(T dataConfig);

    protected abstract T update();

    protected void populateField(TinyFormulaPane pane, ExtendedField field) {
        pane.populateBean(field.getFieldName());
    }

    protected void updateField(TinyFormulaPane pane, ExtendedField field) {
        field.setFieldName(pane.updateBean());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void populateBean(ChartCollection collection) {
        AbstractDataConfig config = collection.getSelectedChart().getDataConfig();
        if (config != null) {
            populate((T) config);
            if (customName != null) {
                populateField(customName, config.getCustomNameField());
                populateField(customValue, config.getCustomValueField());
            }
        }
    }

    @Override
    public void updateBean(ChartCollection collection) {
        T config = update();
        if (customName != null) {
            updateField(customName, config.getCustomNameField());
            updateField(customValue, config.getCustomValueField());
        }
        DataPaneHelper.setDataConfig(collection, config);
    }
}
