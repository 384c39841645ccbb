/*
 * Stand-in of the host's template files (not the host itself): a saved chart is an XML file whose
 * "Chart" element records the chart's class and holds what the chart writes.
 */
package com.fr.stub;

import com.fr.chart.chartattr.Chart;
import com.fr.general.xml.GeneralXMLTools;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes a chart into a template file and reads it back.
 */
public class ChartTemplate {

    public static void write(Chart chart, File file) throws IOException {
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
            XMLPrintWriter writer = new XMLPrintWriter(out);
            writer.startTAG("ChartTemplate");
            GeneralXMLTools.writeXMLable(writer, chart, "Chart");
            writer.end();
            writer.close();
        }
    }

    public static Chart read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            final Chart[] chart = new Chart[1];
            new XMLableReader(in).readXMLObject(new XMLReadable() {
                @Override
                public void readXML(XMLableReader reader) {
                    if (reader.isChildNode() && "Chart".equals(reader.getTagName())) {
                        chart[0] = (Chart) GeneralXMLTools.readXMLable(reader);
                    }
                }
            });
            return chart[0];
        }
    }
}
