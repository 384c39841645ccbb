/*
 * Edits the two fields of a ParticleCounterDataConfig that come from report data: a plain-text
 * title and a count formula. The base pane handles its own settings. This pane adds its own fields
 * in populate and update, after the base class has done its work. The fields are created lazily by
 * whichever of fieldComponents or formulaPanes is called first. They must exist before populate or
 * update runs.
 */
package com.fr.plugin.chart.designer.particlecounter;

import com.fr.design.formula.TinyFormulaPane;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.designer.AbstractExtendedChartReportDataPaneWithInterval;
import com.fr.plugin.chart.particlecounter.ParticleCounterDataConfig;

import java.awt.Component;

public class ParticleCounterReportDataPane extends AbstractExtendedChartReportDataPaneWithInterval<ParticleCounterDataConfig> {

    private UITextField title;
    private TinyFormulaPane count;

    public ParticleCounterReportDataPane() {
        super();
    }

    @Override
    protected String[] fieldLabel() {
        // Label order matches fieldComponents: title first, then count.
        return new String[]{Toolkit.i18nText("Fine-Design_Form_Widget_Style_Title"), Toolkit.i18nText("FR-Plugin_Design_Count")};
    }

    @Override
    protected Component[] fieldComponents() {
        // Both fields are created together, keyed on title here and on count in formulaPanes.
        // Whichever method runs first builds the pair, and later calls reuse it rather than
        // replacing components already laid out.
        if(title == null) {
            title = new UITextField();
            count = new TinyFormulaPane();
        }
        return new Component[]{title, count};
    }

    @Override
    protected TinyFormulaPane[] formulaPanes() {
        // Creates both fields when this runs before fieldComponents, so both methods hand back the
        // same pane.
        if(count == null) {
            title = new UITextField();
            count = new TinyFormulaPane();
        }
        return new TinyFormulaPane[]{count};
    }

    @Override
    protected ParticleCounterDataConfig createDataConfig() {
        return new ParticleCounterDataConfig();
    }

    @Override
    protected void populate(ParticleCounterDataConfig dataConfig) {
        // Base settings are filled first; title.setText would throw if neither creating method had
        // run yet.
        super.populate(dataConfig);
        title.setText(dataConfig.getTitle());
        populateField(count, dataConfig.getCount());
    }


    @Override
    protected ParticleCounterDataConfig update() {
        // The config comes from super.update(), so the base settings are already in it before
        // title and count are added.
        ParticleCounterDataConfig dataConfig = super.update();
        dataConfig.setTitle(title.getText());
        updateField(count, dataConfig.getCount());
        return dataConfig;
    }

}
