/*
 * Stand-in of the host's plug-in registry (not the host itself): it reads each plug-in's
 * plugin.xml from the classpath and answers which chart provider, designer UI provider and locale
 * finders the plug-ins declare.
 */
package com.fr.stub;

import com.fr.extended.chart.AbstractExtentChartProvider;
import com.fr.general.Inter;
import com.fr.stable.fun.impl.AbstractLocaleFinder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The plug-ins' declared classes, by plot ID. Loading it registers their locale finders.
 */
public class PluginRegistry {
    private static PluginRegistry instance;

    private final Map<String, AbstractExtentChartProvider> chartProviders = new LinkedHashMap<String, AbstractExtentChartProvider>();
    private final Map<String, String> uiProviders = new LinkedHashMap<String, String>();

    public static synchronized PluginRegistry getInstance() {
        if (instance == null) {
            instance = new PluginRegistry();
            instance.load();
        }
        return instance;
    }

    private void load() {
        try {
            Enumeration<URL> descriptors = PluginRegistry.class.getClassLoader().getResources("plugin.xml");
            while (descriptors.hasMoreElements()) {
                try (InputStream in = descriptors.nextElement().openStream()) {
                    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
                    for (Element e : elements(root, "localeFinder")) {
                        Inter.addLocaleFinder((AbstractLocaleFinder) create(e.getAttribute("class")));
                    }
                    for (Element e : elements(root, "chartProvider")) {
                        chartProviders.put(e.getAttribute("plotID"), (AbstractExtentChartProvider) create(e.getAttribute("class")));
                    }
                    for (Element e : elements(root, "uiProvider")) {
                        uiProviders.put(e.getAttribute("plotID"), e.getAttribute("class"));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read plugin.xml", e);
        }
    }

    private static List<Element> elements(Element root, String tag) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = root.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className, true, PluginRegistry.class.getClassLoader()).getConstructor().newInstance();
    }

    public List<String> getPlotIDs() {
        return new ArrayList<String>(chartProviders.keySet());
    }

    /**
     * The chart provider registered under the plot ID, or null.
     */
    public AbstractExtentChartProvider getChartProvider(String plotID) {
        return chartProviders.get(plotID);
    }

    /**
     * A new instance of the designer UI provider registered under the plot ID, or null.
     */
    public Object getUIProvider(String plotID) {
        String className = uiProviders.get(plotID);
        try {
            return className == null ? null : create(className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}
