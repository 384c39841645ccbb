// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.stable.script;

/**
 * A formula context.
 */
public interface CalculatorProvider {
}
