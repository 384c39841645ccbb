/*
 * Builds the designer panel that chooses a slide-show map's GIS layer and its play settings, and
 * moves those values to and from the chart. The constructor stacks two sections in a single
 * 230-wide column. The first is a collapsible basic section holding the GIS layer combo box. The
 * second is a collapsible play-status section holding a zoom-level combo box and an interval
 * spinner. populateBean reads the GIS layer, play zoom level and interval time from the chart's
 * SlideShowMapType into these controls. updateBean writes the same three values back.
 */
package com.fr.plugin.chart.designer.slideshowmap;

import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;
import com.fr.plugin.chart.designer.comps.UIIntervalSpinner;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapType;
import com.fr.plugin.chart.type.SlideShowMapGisLayer;
import com.fr.plugin.chart.type.ZoomLevel;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class SlideShowMapSourceChoosePane extends JPanel{

    /**
     * Holds 37 levels, ZERO to EIGHTEEN in half steps, listed in display order for the zoom combo
     * boxes.
     */
    public static final ZoomLevel[] ZOOM_LEVELS = new ZoomLevel[]{
            ZoomLevel.ZERO,ZoomLevel.ZEROPOINTFIVE,
            ZoomLevel.ONE,ZoomLevel.ONEPOINTFIVE,
            ZoomLevel.TWO,ZoomLevel.TWOPOINTFIVE,
            ZoomLevel.THREE,ZoomLevel.THREEPOINTFIVE,
            ZoomLevel.FOUR,ZoomLevel.FOURPOINTFIVE,
            ZoomLevel.FIVE,ZoomLevel.FIVEPOINTFIVE,
            ZoomLevel.SIX,ZoomLevel.SIXPOINTFIVE,
            ZoomLevel.SEVEN,ZoomLevel.SEVENPOINTFIVE,
            ZoomLevel.EIGHT,ZoomLevel.EIGHTPOINTFIVE,
            ZoomLevel.NINE,ZoomLevel.NINEPOINTFIVE,
            ZoomLevel.TEN,ZoomLevel.TENPOINTFIVE,
            ZoomLevel.ELEVEN,ZoomLevel.ELEVENTPOINTFIVE,
            ZoomLevel.TWELVE,ZoomLevel.TWELVEPOINTFIVE,
            ZoomLevel.THIRTEEN,ZoomLevel.THIRTEENPOINTFIVE,
            ZoomLevel.FOURTEEN,ZoomLevel.FOURTEENPOINTFIVE,
            ZoomLevel.FIFTEEN,ZoomLevel.FIFTEENPOINTFIVE,
            ZoomLevel.SIXTEEN,ZoomLevel.SIXTEENPOINTFIVE,
            ZoomLevel.SEVENTEEN,ZoomLevel.SEVENTEENPOINTFIVE,
            ZoomLevel.EIGHTEEN
    };

    /**
     * Resolved once when the class is initialised, so the text follows the locale active at that
     * moment.
     */
    private static final String AUTO_CENTER_STRING = Toolkit.i18nText("Fine-Design_Chart_Automatic");
    private static final String CUSTOM_CENTER_STRING = Toolkit.i18nText("Fine-Design_Chart_Custom");

    /**
     * Built from SlideShowMapGisLayer.getTypes(), so its indexes line up with that array;
     * updateBean relies on this.
     */
    private UIComboBox slideShowMapGisLayer;

    private UIComboBox zoomLevelInit;
    private UIButtonGroup viewCenterCom;
    private JPanel longAndLatPane;
    private UISpinner longitude;
    private UISpinner latitude;

    /**
     * Lists ZOOM_LEVELS and starts at ELEVEN until populateBean selects the chart's value.
     */
    private UIComboBox zoomLevelPlay;
    private UISpinner intervalTime;

    public SlideShowMapSourceChoosePane() {
        this.setLayout(new BorderLayout());
        // Empty border of 10 above and 5 on the left; nothing on the right or bottom.
        this.setBorder(BorderFactory.createEmptyBorder(10,5,0,0));
        double p = TableLayout.PREFERRED;
        double[] columnSize = {230};
        double[] rowSize = {p,p,p,p,p,p,p,p,p,p};

        JPanel basicPane = new JPanel(new BorderLayout());
        // The GIS pane is wrapped in a BorderLayout panel before going into the expandable titled
        // section.
        basicPane.add(createGISLayerPane(), BorderLayout.CENTER);
        JPanel basicContentPane = TableLayout4VanChartHelper.createExpandablePaneWithTitle(
                Toolkit.i18nText("Fine-Design_Report_Basic"), basicPane);

        // One component per row: the basic section above, then the play-status section.
        Component[][] components = new Component[][]{
                new Component[]{basicContentPane},
                new Component[]{createMapPlayStatusPane()}
        };

        this.add(TableLayoutHelper.createTableLayoutPane(components, rowSize, columnSize), BorderLayout.CENTER);
    }

    private JPanel createGISLayerPane() {
        // Each call creates a new combo box from getTypes().
        slideShowMapGisLayer = new UIComboBox(SlideShowMapGisLayer.getTypes());
        double p = TableLayout.PREFERRED;
        double labelColumnWidth = 60;
        double columnWidth = 155;
        double[] rowSize = {p,p};
        double[] columnSize = {labelColumnWidth, columnWidth};
        return TableLayout4VanChartHelper.createGapTableLayoutPane(
            new Component[][]{
                new Component[]{null, null},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Gis_Layer")),slideShowMapGisLayer}
            },rowSize,columnSize
        );
    }

    private JPanel createMapInitStatusPane() {
        zoomLevelInit = new UIComboBox(ZOOM_LEVELS);
        zoomLevelInit.setSelectedItem(ZoomLevel.ELEVEN);
        viewCenterCom = new UIButtonGroup(new String[]{AUTO_CENTER_STRING, CUSTOM_CENTER_STRING});
        longitude = new UISpinner(-Double.MAX_VALUE,Double.MAX_VALUE,1.0,0.0);
        latitude = new UISpinner(-Double.MAX_VALUE,Double.MAX_VALUE,1.0,0.0);
        double p = TableLayout.PREFERRED;
        double FILL = TableLayout.FILL;
        double labelColumnWidth = 60;
        double columnWidth = 155;
        double longAndLatColumnWidth = 143;
        double[] rowSize = {p,p,p};
        double[] columnSize = {labelColumnWidth, columnWidth};
        double[] longAndLatColumnSize = {labelColumnWidth,longAndLatColumnWidth};
        JPanel northPane = TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{null,null},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Zoom_Layer")), zoomLevelInit},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_View_Center")),viewCenterCom}
        }, rowSize, columnSize);
        longAndLatPane = TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Longitude")), longitude},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Latitude")), latitude}
        }, rowSize, longAndLatColumnSize);
        longAndLatPane.setBorder(BorderFactory.createEmptyBorder(0,12,0,0));
        longAndLatPane.setVisible(false);
        JPanel viewCenterPane = new JPanel(new BorderLayout(0, 6)){
            // shrink to the north pane while the longitude/latitude pane is hidden
            @Override
            public Dimension getPreferredSize() {
                if(longAndLatPane.isVisible()){
                    return super.getPreferredSize();
                }
                return northPane.getPreferredSize();
            }
        };
        viewCenterPane.add(northPane, BorderLayout.NORTH);
        viewCenterPane.add(longAndLatPane, BorderLayout.CENTER);
        viewCenterCom.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                longAndLatPane.setVisible(!isAutoViewCenter());
            }
        });
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(
                Toolkit.i18nText("Fine-Design_Chart_Map_Init_Status"), viewCenterPane);
    }

    private JPanel createMapPlayStatusPane() {
        double p = TableLayout.PREFERRED;
        double[] col = {230};
        double[] row = {p,p,p};
        // The leading null row sits above the zoom row and the interval row, inside one 230-wide
        // column.
        JPanel playContentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{null},
                new Component[]{createZoomLayerPane()},
                new Component[]{createIntervalTimePane()}
        },row,col);
        JPanel playStatusPane = TableLayout4VanChartHelper.createExpandablePaneWithTitle(
                Toolkit.i18nText("FR-Plugin_Design_Play_Status"), playContentPane);

        return playStatusPane;
    }

    private JPanel createZoomLayerPane() {
        // The field is assigned here, so the combo box exists only once the constructor has built
        // the play-status section.
        zoomLevelPlay= new UIComboBox(ZOOM_LEVELS);
        zoomLevelPlay.setSelectedItem(ZoomLevel.ELEVEN);
        double p = TableLayout.PREFERRED;
        double labelColumnWidth = 60;
        double columnWidth = 155;
        double[] rowSize = {p};
        double[] columnSize = {labelColumnWidth, columnWidth};
        return TableLayout4VanChartHelper.createGapTableLayoutPane(
                new Component[][]{
                        new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Zoom_Layer")),zoomLevelPlay}
                },rowSize,columnSize
        );
    }

    private JPanel createIntervalTimePane() {
        // Both zoomLevelPlay and intervalTime are created during construction, so populateBean and
        // updateBean can be called on any constructed pane.
        intervalTime = new UIIntervalSpinner(6,Double.MAX_VALUE,1.0,8);
        double p = TableLayout.PREFERRED;
        double labelOneColumnWidth = 60;
        double columnWidth = 120;
        double labelTwoColumnWidth = 12;
        double[] rowSize = {p};
        // Three columns: a label 60 wide, the spinner 120 wide and a trailing unit label 12 wide.
        double[] columnSize = {labelOneColumnWidth,columnWidth,labelTwoColumnWidth};
        return TableLayout4VanChartHelper.createGapTableLayoutPane(
                new Component[][]{
                        new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Interval_Time")),intervalTime,
                        new UILabel(Toolkit.i18nText("Fine-Design_Chart_Time_Second"))}
                }, rowSize, columnSize
        );
    }

    private boolean isAutoViewCenter() {
        // Index 0 is the first button, built from AUTO_CENTER_STRING; any other selection counts
        // as a custom centre.
        return viewCenterCom.getSelectedIndex() == 0;
    }
    /**
     * Copies only the GIS layer, play zoom level and interval time from the chart's
     * SlideShowMapType into the controls.
     */
    public void populateBean(SlideShowMapChart slideShowMapChart) {
        SlideShowMapType slideShowMapType = slideShowMapChart.getSlideShowMapType();
        slideShowMapGisLayer.setSelectedItem(slideShowMapType.getSlideShowMapGisLayer());
        zoomLevelPlay.setSelectedItem(slideShowMapType.getZoomLevelPlay());
        intervalTime.setValue(slideShowMapType.getIntervalTime());
    }

    public void updateBean(SlideShowMapChart slideShowMapChart) {
        SlideShowMapType slideShowMapType = slideShowMapChart.getSlideShowMapType();
        // The layer is looked up by selected index in a fresh getTypes() array. This matches only
        // while that array keeps the order the combo box was built from. For example, index 1
        // selects getTypes()[1].
        slideShowMapType.setSlideShowMapGisLayer(SlideShowMapGisLayer.getTypes()[slideShowMapGisLayer.getSelectedIndex()]);
        // The combo box is filled only from ZOOM_LEVELS, so its selected item is a ZoomLevel.
        slideShowMapType.setZoomLevelPlay((ZoomLevel) zoomLevelPlay.getSelectedItem());
        // Writes the spinner value into the SlideShowMapType object the chart returned.
        slideShowMapType.setIntervalTime(intervalTime.getValue());
    }

}
