/*
 * Base editor for 3D chart settings, split into size, view control and light sections that are
 * built once and then bound to an Abstract3D through populate and update. Subclasses supply the
 * longitude and latitude rows. Through createSizeNorthPane and createLightComponents they can also
 * put a control above the depth spinner or change the light rows. The create methods assign the
 * control fields, so they must run before populate or update is called. A change listener on the
 * auto rotate group shows the rotation direction row only while rotation is on.
 */
package com.fr.plugin.chart.designer.style.coord;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.ColorSelectBoxWithOutTransparent;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.attr.Abstract3D;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class Abstract3DConfigPane<T> extends ExtendedScrollPane<T> {

    private UISpinner distance;
    private UIButtonGroup<Integer> autoRotate;
    private UIButtonGroup<Integer> autoRotateDirection;
    private JPanel rotateDirectionPane;
    private ColorSelectBoxWithOutTransparent color;

    private UINumberDragPane intensity;
    private UINumberDragPane lightAlpha;
    private UINumberDragPane lightBeta;
    private UIButtonGroup<Integer> shadow;

    @Override
    protected JPanel createContentPane() {
        return TableLayout4VanChartHelper.createTableLayoutPane(
                new Component[][]{
                        {createSizePane(), null},
                        {createViewControlPane(), null},
                        {createLightPane(), null}
                }
        );
    }

    protected JPanel createSizePane() {
        // Depth accepts any non-negative integer in steps of 1.
        this.distance = new UISpinner(0, Integer.MAX_VALUE, 1);
        JPanel deepPane = TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("FR-Plugin_Design_Deep"), distance);

        JPanel sizePane = new JPanel(new BorderLayout());
        sizePane.add(createSizeNorthPane(), BorderLayout.NORTH);
        sizePane.add(deepPane, BorderLayout.CENTER);

        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Report_Font_Size"), sizePane);
    }

    /**
     * The default is an empty panel; GlobePane overrides it to put its radius control above the
     * depth row.
     */
    protected JPanel createSizeNorthPane() {
        return new JPanel();
    }

    protected JPanel createViewControlPane() {
        this.autoRotate = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        this.autoRotateDirection = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_ClockWise"), Toolkit.i18nText("Fine-Design_Chart_AntiClockWise")});
        // The preferred height is 20 while auto rotate is on (index 0) and 0 otherwise. The
        // direction row then takes no space in the layout when rotation is off, alongside the
        // visibility that check() sets.
        this.rotateDirectionPane = new JPanel(new BorderLayout(20, 0)) {
            @Override
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, autoRotate.getSelectedIndex() == 0 ? 20 : 0);
            }
        };
        rotateDirectionPane.add(new UILabel(Toolkit.i18nText("Fine-Design_Chart_Rotation_Direction")), BorderLayout.WEST);
        rotateDirectionPane.add(autoRotateDirection, BorderLayout.CENTER);
        rotateDirectionPane.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        // Each change of the rotate group reruns check(), so the direction row shows or hides at
        // once.
        this.autoRotate.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                check();
            }
        });
        JPanel rotatePane = TableLayout4VanChartHelper.createGapTableLayoutPane(
                new Component[][]{
                        {null, null},
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Rotate")), autoRotate}
                }
        );

        JPanel lngLatPane = TableLayout4VanChartHelper.createGapTableLayoutPane(getLngLatComps());

        JPanel viewPane = new JPanel(new BorderLayout(0, 6));
        viewPane.add(rotatePane, BorderLayout.NORTH);
        viewPane.add(rotateDirectionPane, BorderLayout.CENTER);
        viewPane.add(lngLatPane, BorderLayout.SOUTH);

        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("FR-Plugin_Design_View_Control"), viewPane);
    }

    /**
     * Rows for the view centre controls, laid out under the direction row. This is called while
     * the view control section is built, so implementations can create their fields here.
     */
    protected abstract Component[][] getLngLatComps();

    private void check() {
        // Index 0 of autoRotate is open, so the row is visible only when rotation is on.
        rotateDirectionPane.setVisible(this.autoRotate.getSelectedIndex() == 0);
    }

    protected JPanel createLightPane() {
        this.color = new ColorSelectBoxWithOutTransparent(150);
        // Intensity ranges from 1.0 to 10.0 in steps of 0.1, and the two light angles range from
        // -180 to 180.
        this.intensity = new UINumberDragPane(1.0D, 10.0D, 0.1D);
        this.lightAlpha = new UINumberDragPane(-180.0D, 180.0D);
        this.lightBeta = new UINumberDragPane(-180.0D, 180.0D);
        this.shadow = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});


        Component[][] lightComps = createLightComponents(
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Color")), color},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Intensity")), intensity},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Alpha")), lightAlpha},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Beta")), lightBeta},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Shadow")), shadow}
        );

        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("FR-Plugin_Design_Light"), lightComps);
    }

    /**
     * Receives one label and control pair per light setting, and the default keeps all five rows
     * in order. Overrides can drop or reorder rows, yet populate and update still read and write
     * every control.
     */
    protected Component[][] createLightComponents(Component[] colorComps, Component[] intensityComps,
                                                  Component[] alphaComps, Component[] betaComps, Component[] shadowComps) {
        return new Component[][]{
                colorComps,
                intensityComps,
                alphaComps,
                betaComps,
                shadowComps
        };
    }

    protected void populate(Abstract3D abstract3D) {
        this.distance.setValue(abstract3D.getDistance());
        this.autoRotate.setSelectedIndex(abstract3D.isRotate() ? 0 : 1);
        this.autoRotateDirection.setSelectedIndex((abstract3D.isCw() ? 0 : 1));
        this.color.setSelectObject(abstract3D.getColor());
        this.intensity.populateBean(abstract3D.getIntensity());
        this.lightAlpha.populateBean(abstract3D.getLightAlpha());
        this.lightBeta.populateBean(abstract3D.getLightBeta());
        this.shadow.setSelectedIndex(abstract3D.isShadow() ? 0 : 1);
        // Called last, so the direction row matches the loaded rotate flag whether or not
        // setSelectedIndex fires the change listener.
        check();
    }

    /**
     * Writes every shared 3D setting into abstract3D in place, including those whose rows a
     * subclass left out of the light section. Index 0 of each two-option group is read as true.
     */
    protected void update(Abstract3D abstract3D) {
        abstract3D.setDistance(distance.getValue());
        abstract3D.setRotate(autoRotate.getSelectedIndex() == 0);
        abstract3D.setCw(autoRotateDirection.getSelectedIndex() == 0);
        abstract3D.setColor(color.getSelectObject());
        abstract3D.setIntensity(intensity.updateBean());
        abstract3D.setLightAlpha(lightAlpha.updateBean());
        abstract3D.setLightBeta(lightBeta.updateBean());
        abstract3D.setShadow(shadow.getSelectedIndex() == 0);
    }
}
