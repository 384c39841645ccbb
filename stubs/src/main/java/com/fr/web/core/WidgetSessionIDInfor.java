// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.web.core;

/**
 * The session of a widget template, holding its form.
 */
public class WidgetSessionIDInfor extends TemplateSessionIDInfo {
    private Object form;

    public Object getForm() {
        return form;
    }

    public void setForm(Object form) {
        this.form = form;
    }
}
