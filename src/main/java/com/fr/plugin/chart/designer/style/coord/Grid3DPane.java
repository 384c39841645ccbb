/*
 * Builds the designer pane that edits a Bar3DChart's Grid3D: three auto/custom number panes for
 * box width, depth and height, and two drag panes for the alpha and beta angles.
 * createSizeNorthPane and getLngLatComps are the only places the five fields are assigned, so both
 * must have run before populateBean or updateBean. populateBean copies Grid3D values into the
 * controls, updateBean writes them back, and each then hands the Grid3D to the inherited populate
 * or update.
 */
package com.fr.plugin.chart.designer.style.coord;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.Grid3D;
import com.fr.plugin.chart.bar3D.Bar3DChart;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberPane;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class Grid3DPane extends Abstract3DConfigPane<Bar3DChart> {
    private AutoCustomNumberPane width;
    private AutoCustomNumberPane depth;
    private AutoCustomNumberPane height;
    private UINumberDragPane alpha;
    private UINumberDragPane beta;

    protected JPanel createSizeNorthPane() {
        this.width = new AutoCustomNumberPane(Toolkit.i18nText("FR-Plugin_Design_X_Axis_Width"));
        this.depth = new AutoCustomNumberPane(Toolkit.i18nText("FR-Plugin_Design_Y_Axis_Width"));
        this.height = new AutoCustomNumberPane(Toolkit.i18nText("FR-Plugin_Design_Value_Axis_Height"));
        // Width, depth and height fill the north, centre and south slots of a BorderLayout, so
        // they stack top to bottom.
        JPanel sizePane = new JPanel(new BorderLayout());
        sizePane.add(width, BorderLayout.NORTH);
        sizePane.add(depth, BorderLayout.CENTER);
        sizePane.add(height, BorderLayout.SOUTH);
        return sizePane;
    }

    protected Component[][] getLngLatComps() {
        // Both angles are limited to the range -180 to 180.
        this.alpha = new UINumberDragPane(-180d, 180d);
        this.beta = new UINumberDragPane(-180d, 180d);

        return new Component[][] {
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Alpha")), alpha},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Beta")), beta},
        };
    }

    public void populateBean(Bar3DChart ob) {
        Grid3D grid3D = ob.getGrid3D();
        // A missing Grid3D is replaced by a default one only for display; it is not attached to
        // the chart, so populating never changes ob.
        if (grid3D == null) {
            grid3D = new Grid3D();
        }
        width.populateBean(grid3D.getBoxWidth());
        depth.populateBean(grid3D.getBoxDepth());
        height.populateBean(grid3D.getBoxHeight());
        alpha.populateBean(grid3D.getAlpha());
        beta.populateBean(grid3D.getBeta());

        populate(grid3D);
    }

    public void updateBean(Bar3DChart ob) {
        Grid3D grid3D = ob.getGrid3D();
        // Unlike populateBean, a missing Grid3D is created and stored on the chart so the edited
        // values are kept.
        if (grid3D == null) {
            grid3D = new Grid3D();
            ob.setGrid3D(grid3D);
        }
        grid3D.setBoxWidth(width.updateBean());
        grid3D.setBoxDepth(depth.updateBean());
        grid3D.setBoxHeight(height.updateBean());

        grid3D.setAlpha(alpha.updateBean());
        grid3D.setBeta(beta.updateBean());
        update(grid3D);
    }

    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Grid3D");
    }
}
