/*
 * Holds the three data fields of a 3D bar chart, x, y and the value z, and carries them through
 * XML, cloning and equality on top of whatever the parent config keeps. Reading and writing use
 * the same names, "x", "y" and "z", in the same order, so a written config reads back into the
 * matching fields.
 */
package com.fr.plugin.chart.bar3D;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 3D柱状图的数据: x, y and the value z.
 */
public class Bar3DDataConfig extends AbstractDataConfig {
    private ExtendedField x = new ExtendedField();
    private ExtendedField y = new ExtendedField();
    private ExtendedField z = new ExtendedField();

    public ExtendedField getX() {
        return x;
    }

    public void setX(ExtendedField x) {
        this.x = x;
    }

    public ExtendedField getY() {
        return y;
    }

    public void setY(ExtendedField y) {
        this.y = y;
    }

    public ExtendedField getZ() {
        return z;
    }

    public void setZ(ExtendedField z) {
        this.z = z;
    }

    /**
     * Each field is read under the name writeAttr writes it with; renaming one side alone would
     * leave that field unfilled when a saved template is read back.
     */
    @Override
    protected void readAttr(XMLableReader reader) {
        readExtendedField(x, "x", reader);
        readExtendedField(y, "y", reader);
        readExtendedField(z, "z", reader);
    }

    @Override
    protected void writeAttr(XMLPrintWriter writer) {
        writeExtendedField(x, "x", writer);
        writeExtendedField(y, "y", writer);
        writeExtendedField(z, "z", writer);
    }

    /**
     * The order x, y, z matches the field labels and the value:[x, y, z] hyperlink paths.
     */
    @Override
    public ExtendedField[] dataSetFields() {
        return new ExtendedField[]{x, y, z};
    }

    /**
     * The copy from super.clone gets its own clone of each field, so later edits to a field of the
     * copy do not reach the original; a field set to null makes this throw NullPointerException.
     */
    @Override
    public Bar3DDataConfig clone() throws CloneNotSupportedException {
        Bar3DDataConfig config = (Bar3DDataConfig) super.clone();
        config.setX(getX().clone());
        config.setY(getY().clone());
        config.setZ(getZ().clone());
        return config;
    }

    @Override
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(getX(), getY(), getZ());
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof Bar3DDataConfig
                && AssistUtils.equals(getX(), ((Bar3DDataConfig) o).getX())
                && AssistUtils.equals(getY(), ((Bar3DDataConfig) o).getY())
                && AssistUtils.equals(getZ(), ((Bar3DDataConfig) o).getZ());
    }
}
