// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base.background;

import java.awt.image.BufferedImage;

/**
 * An image fill read from a file; it reports itself as an image background.
 */
public class ImageFileBackground extends ImageBackground {

    public ImageFileBackground(BufferedImage image) {
        super(image);
    }

    @Override
    public String getBackgroundType() {
        return "ImageBackground";
    }
}
