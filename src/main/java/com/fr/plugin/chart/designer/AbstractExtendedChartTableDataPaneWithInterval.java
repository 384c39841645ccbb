/*
 * Base for table-block data panes that add a refresh interval row, built the same way as the
 * report-block version. addSouthPane creates the spinner and its label row. populate shows the
 * config's interval, and update puts the spinner value into a new config from createDataConfig.
 * The spinner only exists after addSouthPane has run, so populate and update depend on that call
 * coming first.
 */
package com.fr.plugin.chart.designer;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.plugin.chart.designer.comps.UIIntervalSpinner;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * 表格块的数据界面，带时间间隔
 */
public abstract class AbstractExtendedChartTableDataPaneWithInterval<T extends DataConfigWithIntervalTime> extends AbstractExtendedChartTableDataPane<T> {
    private UISpinner interval;

    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Refresh_Interval");
    }

    protected UISpinner initInterval() {
        // Subclasses can override this to give the spinner other bounds, step or default.
        return new UIIntervalSpinner(6D, Double.MAX_VALUE, 1, 6D);
    }

    @Override
    protected JPanel addSouthPane() {
        double[] rowSize = {TableLayout.PREFERRED};
        // Three columns: the label, the spinner and the seconds unit label.
        double[] columnSize = {85, 100, 20};

        this.interval = initInterval();

        Component[][] components = new Component[][]{
                new Component[]{new UILabel(getLabelName()), interval, new UILabel(" " + Toolkit.i18nText("Fine-Design_Chart_Time_Second"))},
        };
        return TableLayoutHelper.createGapTableLayoutPane(components, rowSize, columnSize, 0, 0);
    }

    protected abstract T createDataConfig();

    @Override
    protected void populate(T dataConfig) {
        this.interval.setValue(dataConfig.getInterval());
    }

    @Override
    protected T update() {
        // Only the interval is set here; createDataConfig decides the starting state of every
        // other field.
        T dataConfig = createDataConfig();
        dataConfig.setInterval(this.interval.getValue());
        return dataConfig;
    }
}
