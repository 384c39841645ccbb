// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general;

import com.fr.stable.fun.impl.AbstractLocaleFinder;
import com.fr.stub.PluginRegistry;

import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Localised texts: a key is looked up in the bundles of the registered locale finders, then in
 * the host's own bundle; a key found nowhere comes back as itself.
 */
public class Inter {
    private static final String HOST_BUNDLE = "com.fr.stub.locale.host";
    private static final List<AbstractLocaleFinder> FINDERS = new CopyOnWriteArrayList<AbstractLocaleFinder>();

    /**
     * Registers a plug-in's locale finder (done by the plug-in registry).
     */
    public static void addLocaleFinder(AbstractLocaleFinder finder) {
        FINDERS.add(finder);
    }

    public static String getLocText(String key) {
        PluginRegistry.getInstance();
        for (AbstractLocaleFinder finder : FINDERS) {
            String text = lookUp(finder.find(), finder.getClass().getClassLoader(), key);
            if (text != null) {
                return text;
            }
        }
        String text = lookUp(HOST_BUNDLE, Inter.class.getClassLoader(), key);
        return text == null ? key : text;
    }

    private static String lookUp(String baseName, ClassLoader loader, String key) {
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(baseName, Locale.getDefault(), loader);
            return bundle.containsKey(key) ? bundle.getString(key) : null;
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
