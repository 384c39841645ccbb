// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.van.chart.designer.component.background;

import com.fr.chart.chartglyph.GeneralInfo;
import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.backgroundpane.BackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.ColorBackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.ImageBackgroundQuickPane;
import com.fr.design.mainframe.backgroundpane.NullBackgroundQuickPane;
import com.fr.general.Background;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A fill editor: the combo box picks the kind of fill, the card below edits it, and the drag bar
 * sets the opacity from 0 to 100.
 */
public class VanChartBackgroundPane extends JPanel {
    protected List<BackgroundQuickPane> paneList = new ArrayList<BackgroundQuickPane>();
    protected UIComboBox typeComboBox;
    protected JPanel centerPane;
    protected UINumberDragPane transparent;

    public VanChartBackgroundPane() {
        super(new BorderLayout());
        initList();
        typeComboBox = new UIComboBox();
        centerPane = new JPanel(new CardLayout());
        for (BackgroundQuickPane pane : paneList) {
            typeComboBox.addItem(pane.title4PopupWindow());
            centerPane.add(pane, pane.title4PopupWindow());
        }
        typeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ((CardLayout) centerPane.getLayout()).show(centerPane, String.valueOf(typeComboBox.getSelectedItem()));
            }
        });
        transparent = new UINumberDragPane(0, 100);
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(getPaneComponents()), BorderLayout.CENTER);
    }

    protected void initList() {
        paneList.add(new NullBackgroundQuickPane());
        paneList.add(new ColorBackgroundQuickPane());
        paneList.add(new VanChartGradientPane());
        paneList.add(new ImageBackgroundQuickPane(false));
    }

    protected Component[][] getPaneComponents() {
        return new Component[][]{
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Fill")), typeComboBox},
                {null, centerPane},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Alpha")), transparent}
        };
    }

    /**
     * Shows the editor that accepts the holder's background, and the holder's opacity.
     */
    public void populate(GeneralInfo holder) {
        Background background = holder.getBackground();
        for (int i = 0; i < paneList.size(); i++) {
            if (paneList.get(i).accept(background)) {
                typeComboBox.setSelectedIndex(i);
                paneList.get(i).populateBean(background);
                break;
            }
        }
        transparent.populateBean(holder.getAlpha() * 100);
    }

    public void update(GeneralInfo holder) {
        int index = typeComboBox.getSelectedIndex();
        holder.setBackground(index < 0 ? null : paneList.get(index).updateBean());
        holder.setAlpha((float) (transparent.updateBean() / 100));
    }
}
