// Stand-in of the host: only the parts of this host type that the chart plug-in's designer uses.
package com.fr.design.mainframe.backgroundpane;

import com.fr.base.background.ImageBackground;
import com.fr.design.i18n.Toolkit;
import com.fr.general.Background;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;

/**
 * An image fill, chosen from a file.
 */
public class ImageBackgroundQuickPane extends BackgroundQuickPane {
    private final JButton choose = new JButton(Toolkit.i18nText("Fine-Design_Chart_Select_Image"));
    private ImageBackground background;

    /**
     * @param flag not used by this stand-in
     */
    public ImageBackgroundQuickPane(boolean flag) {
        super(new BorderLayout());
        add(choose, BorderLayout.WEST);
        choose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser = new JFileChooser();
                if (chooser.showOpenDialog(ImageBackgroundQuickPane.this) == JFileChooser.APPROVE_OPTION) {
                    try {
                        background = new ImageBackground(ImageIO.read(chooser.getSelectedFile()));
                    } catch (IOException ex) {
                        background = null;
                    }
                }
            }
        });
    }

    public String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Image");
    }

    public boolean accept(Background background) {
        return background instanceof ImageBackground;
    }

    public void populateBean(Background background) {
        this.background = (ImageBackground) background;
    }

    public Background updateBean() {
        return background;
    }
}
