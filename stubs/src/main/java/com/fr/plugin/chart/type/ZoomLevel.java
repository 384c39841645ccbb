// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.plugin.chart.type;

import org.json.JSONString;

/**
 * Map zoom levels in half steps from 0 to 18. Stored by ordinal; in JSON a level is its zoom
 * number.
 */
public enum ZoomLevel implements JSONString {
    ZERO, ZEROPOINTFIVE, ONE, ONEPOINTFIVE, TWO, TWOPOINTFIVE, THREE, THREEPOINTFIVE, FOUR, FOURPOINTFIVE,
    FIVE, FIVEPOINTFIVE, SIX, SIXPOINTFIVE, SEVEN, SEVENPOINTFIVE, EIGHT, EIGHTPOINTFIVE, NINE, NINEPOINTFIVE,
    TEN, TENPOINTFIVE, ELEVEN, ELEVENTPOINTFIVE, TWELVE, TWELVEPOINTFIVE, THIRTEEN, THIRTEENPOINTFIVE,
    FOURTEEN, FOURTEENPOINTFIVE, FIFTEEN, FIFTEENPOINTFIVE, SIXTEEN, SIXTEENPOINTFIVE, SEVENTEEN,
    SEVENTEENPOINTFIVE, EIGHTEEN;

    private static final ZoomLevel[] LEVELS = values();

    /**
     * The level with that ordinal; ELEVEN when out of range.
     */
    public static ZoomLevel parseInt(int ordinal) {
        return ordinal >= 0 && ordinal < LEVELS.length ? LEVELS[ordinal] : ELEVEN;
    }

    /**
     * The zoom number: 0, 0.5, 1, ... 18.
     */
    @Override
    public String toJSONString() {
        return ordinal() % 2 == 0 ? String.valueOf(ordinal() / 2) : (ordinal() / 2) + ".5";
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
