/*
 * Edits the shape, size and opacity of a slide-show map chart's graphics. createContentPane builds
 * three labelled controls inside a collapsible "Style" section. populateBean copies the chart's
 * SlideShowMapGraphics into them, and updateBean writes them back to the same object. The shape is
 * stored by its position in Shape.getTypes().
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.attr.SlideShowMapGraphics;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.type.Shape;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class SlideShowMapGraphicsPane extends ExtendedScrollPane<SlideShowMapChart>{

    /**
     * The fields are only assigned inside createGraphicsContentPane, so populate and update must
     * come after the content pane is built.
     */
    private UIComboBox shape;
    private UISpinner graphicsSize;
    private UINumberDragPane opacity;

    protected JPanel createContentPane() {

        // This builds and assigns the three controls as a side effect before the outer layout
        // wraps them.
        JPanel graphicsPane = createGraphicsContentPane();

        double p = TableLayout.PREFERRED;
        double f = TableLayout.FILL;
        double[] columnSize = {f};
        double[] rowSize = {p, p};

        Component[][] components = new Component[][]{
                new Component[]{graphicsPane},
        };

        return TableLayoutHelper.createTableLayoutPane(components, rowSize, columnSize);
    }

    private JPanel createGraphicsContentPane() {
        shape = new UIComboBox(Shape.getTypes());
        // The size is limited to 0 to 10 in steps of 1, and the opacity drag pane to 0 to 100.
        graphicsSize = new UISpinner(0, 10, 1);
        opacity = new UINumberDragPane(0, 100);

        JPanel tablePane = TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Graphics_Shape")), shape},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Graphics_Size")), graphicsSize},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Alpha")), opacity},
        });

        // The BorderLayout gives a 4-pixel vertical gap around the table inside the collapsible
        // section.
        JPanel panel = new JPanel(new BorderLayout(0, 4));
        panel.add(tablePane);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitleTopGap(Toolkit.i18nText("Fine-Design_Chart_Style"), panel);
    }

    public void populateBean(SlideShowMapChart chart) {
        SlideShowMapGraphics slideShowMapGraphics = chart.getSlideShowMapGraphics();

        shape.setSelectedItem(slideShowMapGraphics.getShape());
        graphicsSize.setValue(slideShowMapGraphics.getGraphicsSize());
        opacity.populateBean(slideShowMapGraphics.getOpacity());
    }

    @Override
    public void updateBean(SlideShowMapChart chart) {
        SlideShowMapGraphics slideShowMapGraphics = chart.getSlideShowMapGraphics();

        // The selected index is mapped back into a new call to Shape.getTypes(). The combo's items
        // and that array must therefore keep the same order. For example, index 2 stores
        // Shape.getTypes()[2].
        slideShowMapGraphics.setShape(Shape.getTypes()[shape.getSelectedIndex()]);
        slideShowMapGraphics.setGraphicsSize(graphicsSize.getValue());
        // The drag pane's current value is written as the opacity, in the 0 to 100 range set
        // above.
        slideShowMapGraphics.setOpacity(opacity.updateBean());
    }

    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Graphics");
    }
}
