// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.web.core;

/**
 * The session of a template being shown.
 */
public abstract class TemplateSessionIDInfo {
}
