// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.base;

import com.fr.base.background.ColorBackground;
import com.fr.base.background.GradientBackground;
import com.fr.base.background.ImageBackground;
import com.fr.base.background.ImageFileBackground;
import com.fr.general.Background;
import com.fr.general.FRFont;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Base64;

/**
 * Writes fonts, formats and backgrounds as one element each (FRFont, Format, Background) and
 * reads them back when the reader is on that element.
 */
public class BaseXMLUtils {

    public static void writeFRFont(XMLPrintWriter writer, FRFont font) {
        writer.startTAG("FRFont").attr("name", font.getName()).attr("style", font.getStyle())
                .attr("size", font.getSize2D());
        if (font.getForeground() != null) {
            writer.attr("foreground", font.getForeground().getRGB());
        }
        writer.end();
    }

    public static FRFont readFRFont(XMLableReader reader) {
        return FRFont.getInstance(reader.getAttrAsString("name", "SimSun"), reader.getAttrAsInt("style", Font.PLAIN),
                (float) reader.getAttrAsDouble("size", 12), reader.getAttrAsColor("foreground", null));
    }

    /**
     * Writes a DecimalFormat, SimpleDateFormat or CoreDecimalFormat with its pattern; any other
     * format is written without one and reads back as null.
     */
    public static void writeFormat(XMLPrintWriter writer, Format format) {
        writer.startTAG("Format").attr("class", format.getClass().getSimpleName());
        if (format instanceof DecimalFormat) {
            writer.attr("pattern", ((DecimalFormat) format).toPattern());
        } else if (format instanceof SimpleDateFormat) {
            writer.attr("pattern", ((SimpleDateFormat) format).toPattern());
        } else if (format instanceof CoreDecimalFormat) {
            writer.attr("pattern", ((CoreDecimalFormat) format).toPattern());
        }
        writer.end();
    }

    public static Format readFormat(XMLableReader reader) {
        String type = reader.getAttrAsString("class", "");
        String pattern = reader.getAttrAsString("pattern", null);
        if (pattern == null) {
            return null;
        }
        if ("DecimalFormat".equals(type)) {
            return new DecimalFormat(pattern);
        } else if ("SimpleDateFormat".equals(type)) {
            return new SimpleDateFormat(pattern);
        } else if ("CoreDecimalFormat".equals(type)) {
            return new CoreDecimalFormat(new DecimalFormat(pattern), pattern);
        }
        return null;
    }

    /**
     * Writes nothing for null, which reads back as no background.
     */
    public static void writeBackground(XMLPrintWriter writer, Background background) {
        if (background == null) {
            return;
        }
        writer.startTAG("Background").attr("class", background.getClass().getSimpleName());
        if (background instanceof ColorBackground) {
            writeColor(writer, "color", ((ColorBackground) background).getColor());
        } else if (background instanceof GradientBackground) {
            GradientBackground gradient = (GradientBackground) background;
            writeColor(writer, "startColor", gradient.getStartColor());
            writeColor(writer, "endColor", gradient.getEndColor());
            writer.attr("direction", gradient.getDirection());
        } else if (background instanceof ImageBackground && ((ImageBackground) background).getImage() != null) {
            writer.attr("image", toBase64PNG(((ImageBackground) background).getImage()));
        }
        writer.end();
    }

    public static Background readBackground(XMLableReader reader) {
        String type = reader.getAttrAsString("class", "");
        if ("ColorBackground".equals(type)) {
            return ColorBackground.getInstance(reader.getAttrAsColor("color", null));
        } else if ("GradientBackground".equals(type)) {
            return new GradientBackground(reader.getAttrAsColor("startColor", null),
                    reader.getAttrAsColor("endColor", null), reader.getAttrAsInt("direction", 0));
        } else if ("ImageBackground".equals(type) || "ImageFileBackground".equals(type)) {
            BufferedImage image = fromBase64PNG(reader.getAttrAsString("image", null));
            return "ImageBackground".equals(type) ? new ImageBackground(image) : new ImageFileBackground(image);
        }
        return null;
    }

    private static void writeColor(XMLPrintWriter writer, String name, Color color) {
        if (color != null) {
            writer.attr(name, color.getRGB());
        }
    }

    /**
     * The image as base64 PNG data.
     */
    public static String toBase64PNG(BufferedImage image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static BufferedImage fromBase64PNG(String data) {
        if (data == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
