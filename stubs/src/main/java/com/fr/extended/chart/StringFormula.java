// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.extended.chart;

import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * A text that may be a formula (it starts with "="). The host evaluates it into getResult(); a
 * plain text is its own result.
 */
public class StringFormula implements Cloneable {
    private String content = "";
    private Object result;

    public String getContent() {
        return content;
    }

    /**
     * Sets the text; the previous result is dropped.
     */
    public void setContent(String content) {
        this.content = content;
        this.result = null;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * The evaluated value; before evaluation, a plain text is returned as it is and a formula
     * gives null.
     */
    public Object getResult() {
        if (result == null && content != null && !content.startsWith("=")) {
            return content;
        }
        return result;
    }

    /**
     * Reads the text from attribute attrName of the current element; a missing attribute leaves
     * it unchanged.
     */
    public void readAttr(String attrName, XMLableReader reader) {
        setContent(reader.getAttrAsString(attrName, content));
    }

    public void writeAttr(String attrName, XMLPrintWriter writer) {
        writer.attr(attrName, content);
    }

    @Override
    public StringFormula clone() {
        try {
            return (StringFormula) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringFormula && AssistUtils.equals(content, ((StringFormula) obj).content);
    }

    @Override
    public int hashCode() {
        return content == null ? 0 : content.hashCode();
    }
}
