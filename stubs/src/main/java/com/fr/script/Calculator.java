// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.script;

import com.fr.base.Utils;
import com.fr.stable.script.CalculatorProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The formula engine, reduced to plain formulas: a quoted string literal, a number, and string
 * concatenation of those with &amp;.
 */
public class Calculator implements CalculatorProvider {

    /**
     * Evaluates text that starts with "="; plain text and formulas it cannot evaluate give the
     * text itself.
     */
    public Object eval(String text) {
        if (text == null || !text.startsWith("=")) {
            return text;
        }
        List<String> parts = splitConcat(text.substring(1));
        if (parts == null) {
            return text;
        }
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            Object value = evalTerm(part.trim());
            if (value == null) {
                return text;
            }
            if (parts.size() == 1) {
                return value;
            }
            joined.append(value);
        }
        return joined.toString();
    }

    private static Object evalTerm(String term) {
        if (term.length() >= 2 && term.startsWith("\"") && term.endsWith("\"")) {
            return term.substring(1, term.length() - 1).replace("\"\"", "\"");
        }
        return Utils.objectToNumber(term, true);
    }

    /**
     * Splits on the &amp; outside string literals; null when a literal is left open.
     */
    private static List<String> splitConcat(String body) {
        List<String> parts = new ArrayList<String>();
        StringBuilder part = new StringBuilder();
        boolean inString = false;
        for (char c : body.toCharArray()) {
            if (c == '"') {
                inString = !inString;
            }
            if (c == '&' && !inString) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        parts.add(part.toString());
        return inString ? null : parts;
    }
}
