// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.main.workbook;

/**
 * A computed workbook.
 */
public interface ResultWorkBook {
}
