/*
 * Stand-in of the host's data layer (not the host itself): a dataset is a CSV file with a header
 * row, and the same file read as a grid of cells serves the report (cell) data.
 */
package com.fr.stub;

import com.fr.base.Utils;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A CSV dataset: the first line names the columns. Fills a data config's fields with the values
 * of the columns they name, or with the cells that a formula such as "=A2:A6" covers.
 */
public class CsvData {
    private static final Pattern RANGE = Pattern.compile("=\\s*([A-Z]+)(\\d+)\\s*(?::\\s*([A-Z]+)(\\d+))?\\s*");

    private final List<String[]> lines = new ArrayList<String[]>();

    public CsvData(File file) throws IOException {
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                lines.add(split(line));
            }
        }
    }

    private static String[] split(String line) {
        List<String> cells = new ArrayList<String>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                if (quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    cell.append('"');
                    i++;
                } else {
                    quoted = !quoted;
                }
            } else if (c == ',' && !quoted) {
                cells.add(cell.toString());
                cell.setLength(0);
            } else {
                cell.append(c);
            }
        }
        cells.add(cell.toString());
        return cells.toArray(new String[0]);
    }

    public String[] getColumnNames() {
        return lines.isEmpty() ? new String[0] : lines.get(0);
    }

    public int getRowCount() {
        return Math.max(0, lines.size() - 1);
    }

    /**
     * The values of a column, one per data row; a name that is no column gives an empty value for
     * each row.
     */
    public List<Object> getColumn(String name) {
        String[] header = getColumnNames();
        int index = -1;
        for (int i = 0; i < header.length; i++) {
            if (header[i].trim().equals(name == null ? null : name.trim())) {
                index = i;
            }
        }
        List<Object> values = new ArrayList<Object>();
        for (int row = 1; row < lines.size(); row++) {
            values.add(index < 0 ? "" : cell(row, index));
        }
        return values;
    }

    /**
     * The cells of a formula such as "=A2:A6" or "=B3", row by row; null when the text is no
     * cell formula.
     */
    public List<Object> getCells(String formula) {
        Matcher m = formula == null ? null : RANGE.matcher(formula);
        if (m == null || !m.matches()) {
            return null;
        }
        int col1 = column(m.group(1)), row1 = Integer.parseInt(m.group(2)) - 1;
        int col2 = m.group(3) == null ? col1 : column(m.group(3));
        int row2 = m.group(4) == null ? row1 : Integer.parseInt(m.group(4)) - 1;
        List<Object> values = new ArrayList<Object>();
        for (int row = Math.min(row1, row2); row <= Math.max(row1, row2); row++) {
            for (int col = Math.min(col1, col2); col <= Math.max(col1, col2); col++) {
                values.add(cell(row, col));
            }
        }
        return values;
    }

    private static int column(String letters) {
        int col = 0;
        for (char c : letters.toCharArray()) {
            col = col * 26 + (c - 'A' + 1);
        }
        return col - 1;
    }

    private String cell(int row, int col) {
        String[] line = row < lines.size() ? lines.get(row) : new String[0];
        return col < line.length ? line[col].trim() : "";
    }

    /**
     * Binds the config's dataset fields, then its custom name and value fields. A field with no
     * name takes the column at its position; a cell formula takes its cells; any other name takes
     * its column. Dataset fields with a summary function are then summarised.
     */
    public void bind(AbstractDataConfig config) {
        List<ExtendedField> fields = new ArrayList<ExtendedField>();
        for (ExtendedField field : config.dataSetFields()) {
            fields.add(field);
        }
        fields.add(config.getCustomNameField());
        fields.add(config.getCustomValueField());
        String[] header = getColumnNames();
        for (int i = 0; i < fields.size(); i++) {
            ExtendedField field = fields.get(i);
            String name = field.getFieldName();
            if ((name == null || name.isEmpty()) && i < header.length) {
                field.setFieldName(name = header[i]);
            }
            List<Object> cells = getCells(name);
            field.setValues(cells != null ? cells : getColumn(name));
        }
        summarise(config.dataSetFields());
    }

    /**
     * When a field has a summary function other than NONE, groups the rows by the values of the
     * fields without one, in the order the groups first appear, and gives each group one entry in
     * every field: the group's value, or the function over the group's entries. Cell formulas are
     * left as they are.
     */
    private void summarise(ExtendedField[] fields) {
        boolean summarised = false;
        for (ExtendedField field : fields) {
            if (getCells(field.getFieldName()) != null) {
                return;
            }
            summarised |= !"NONE".equals(field.getDataFunction());
        }
        if (!summarised) {
            return;
        }
        Map<List<Object>, List<Integer>> groups = new LinkedHashMap<List<Object>, List<Integer>>();
        for (int row = 0; row < getRowCount(); row++) {
            List<Object> key = new ArrayList<Object>();
            for (ExtendedField field : fields) {
                if ("NONE".equals(field.getDataFunction())) {
                    key.add(field.getValues().get(row));
                }
            }
            if (!groups.containsKey(key)) {
                groups.put(key, new ArrayList<Integer>());
            }
            groups.get(key).add(row);
        }
        for (ExtendedField field : fields) {
            List<Object> values = new ArrayList<Object>();
            for (List<Integer> rows : groups.values()) {
                List<Object> entries = new ArrayList<Object>();
                for (int row : rows) {
                    entries.add(field.getValues().get(row));
                }
                values.add("NONE".equals(field.getDataFunction()) ? entries.get(0) : summary(field.getDataFunction(), entries));
            }
            field.setValues(values);
        }
    }

    /**
     * COUNT counts the non-empty entries; SUM, AVERAGE, MAX and MIN go over the entries that are
     * numbers, and give an empty value when there are none.
     */
    private static Object summary(String function, List<Object> entries) {
        int filled = 0, numbers = 0;
        double sum = 0, max = -Double.MAX_VALUE, min = Double.MAX_VALUE;
        for (Object entry : entries) {
            if (entry != null && !entry.toString().isEmpty()) {
                filled++;
            }
            Number number = Utils.objectToNumber(entry, true);
            if (number != null) {
                numbers++;
                sum += number.doubleValue();
                max = Math.max(max, number.doubleValue());
                min = Math.min(min, number.doubleValue());
            }
        }
        if ("COUNT".equals(function)) {
            return filled;
        }
        if (numbers == 0) {
            return "";
        }
        return "MAX".equals(function) ? max : "MIN".equals(function) ? min : "AVERAGE".equals(function) ? sum / numbers : sum;
    }
}
