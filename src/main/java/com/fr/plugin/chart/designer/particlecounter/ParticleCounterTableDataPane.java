/*
 * Edits the title and count of a ParticleCounterDataConfig for table data: a text field for the
 * title and a combo box for the count column. The fields are created lazily by either
 * fieldComponents or filedComboBoxes, whichever the base pane calls first. Both then return the
 * same instances. populate and update let the base class handle its part first, then read or write
 * these two fields.
 */
package com.fr.plugin.chart.designer.particlecounter;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.itextfield.UITextField;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.designer.AbstractExtendedChartTableDataPaneWithInterval;
import com.fr.plugin.chart.particlecounter.ParticleCounterDataConfig;

import java.awt.Component;

public class ParticleCounterTableDataPane extends AbstractExtendedChartTableDataPaneWithInterval<ParticleCounterDataConfig> {

    private UITextField title;
    private UIComboBox count;

    public ParticleCounterTableDataPane() {
    }

    @Override
    protected String[] fieldLabels() {
        return new String[]{Toolkit.i18nText("Fine-Design_Form_Widget_Style_Title"), Toolkit.i18nText("FR-Plugin_Design_Count")};
    }

    @Override
    protected Component[] fieldComponents() {
        // Creates title and count as a pair so that filedComboBoxes, which checks count instead,
        // returns the same combo box shown here.
        if (title == null) {
            title = new UITextField();
            count = new UIComboBox();
        }
        return new Component[]{title, count};
    }

    @Override
    protected UIComboBox[] filedComboBoxes() {
        if (count == null) {
            title = new UITextField();
            count = new UIComboBox();
        }
        return new UIComboBox[]{count};
    }

    @Override
    protected ParticleCounterDataConfig createDataConfig() {
        return new ParticleCounterDataConfig();
    }

    @Override
    protected void populate(ParticleCounterDataConfig dataConfig) {
        // Runs after the base populate; title is dereferenced directly, so the fields must already
        // have been created.
        super.populate(dataConfig);
        title.setText(dataConfig.getTitle());
        populateField(count, dataConfig.getCount());
    }

    @Override
    protected ParticleCounterDataConfig update() {
        // Starts from the config built by super.update(), then adds the title text and passes the
        // count combo box with the config's count field to updateField.
        ParticleCounterDataConfig dataConfig = super.update();
        dataConfig.setTitle(title.getText());
        updateField(count, dataConfig.getCount());
        return dataConfig;
    }
}
