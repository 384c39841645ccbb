// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.xml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Streaming XML writer. The open tag is kept open until its first child or its end(), so
 * attributes may be added after startTAG and after other attribute writers.
 */
public class XMLPrintWriter {
    private final Writer out;
    private final Deque<String> open = new ArrayDeque<String>();
    private boolean tagPending;

    public XMLPrintWriter(Writer out) {
        this.out = out;
        write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    }

    public XMLPrintWriter startTAG(String tag) {
        closePending();
        write("<" + tag);
        open.push(tag);
        tagPending = true;
        return this;
    }

    public XMLPrintWriter attr(String name, String value) {
        if (value != null) {
            write(" " + name + "=\"" + escape(value) + "\"");
        }
        return this;
    }

    public XMLPrintWriter attr(String name, int value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter attr(String name, double value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter attr(String name, boolean value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter end() {
        String tag = open.pop();
        if (tagPending) {
            write("/>");
            tagPending = false;
        } else {
            write("</" + tag + ">");
        }
        return this;
    }

    /**
     * Closes every element still open and flushes the underlying writer.
     */
    public void close() {
        while (!open.isEmpty()) {
            end();
        }
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void closePending() {
        if (tagPending) {
            write(">");
            tagPending = false;
        }
    }

    private void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\n': sb.append("&#10;"); break;
                case '\r': sb.append("&#13;"); break;
                case '\t': sb.append("&#9;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
