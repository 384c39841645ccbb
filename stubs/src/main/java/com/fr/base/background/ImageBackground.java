// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base.background;

import com.fr.general.Background;

import java.awt.image.BufferedImage;

/**
 * An image fill. The image may be null.
 */
public class ImageBackground extends Background {
    private final BufferedImage image;

    public ImageBackground(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage getImage() {
        return image;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageBackground && image == ((ImageBackground) obj).image;
    }

    @Override
    public int hashCode() {
        return image == null ? 0 : image.hashCode();
    }
}
