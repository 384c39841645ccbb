// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

/**
 * Resource reading.
 */
public class IOUtils {

    /**
     * The image at a class-path path (without a leading "/"), or null when it is missing or
     * unreadable.
     */
    public static BufferedImage readImage(String path) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = (loader == null ? IOUtils.class.getClassLoader() : loader).getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        try {
            try {
                return ImageIO.read(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
