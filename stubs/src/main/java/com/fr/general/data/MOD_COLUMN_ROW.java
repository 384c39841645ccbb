// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.general.data;

/**
 * A row/column insertion or removal that formulas must follow.
 */
public class MOD_COLUMN_ROW {
}
