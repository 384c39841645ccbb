/*
 * Defines hyperlink parameters for the plugin's charts and groups them into one array per chart
 * type. Each parameter is an anonymous HyperLinkPara with three parts: a display name (a localized
 * text, or a literal for x and y), the token used in formulas, and a props array. The props array
 * names a data field and, where needed, positions inside it. Some constants are listed in more
 * than one group, so getParaIndex depends on every group holding these same instances.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.Inter;

public class HyperlinkParaFactory {

    /**
     * 超链参数
     */
    public static final HyperLinkPara NAME = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Name");
        }

        public String getFormulaContent() {
            return "NAME";
        }

        @Override
        public String[] getProps() {
            return new String[]{"name"};
        }

        // Reports the string tag key because the name is text. The same override appears on
        // AREANAME, SERIESNAME and DESCRIPTION; the numeric parameters keep the inherited key.
        public String getTagKeyWhenChartParaInFormula() {
            return getStringTagKey();
        }
    };

    /**
     * Reads the whole "value" field with no index, unlike GLOBE_VALUE, which reads position 2 of
     * it under the same VALUE token.
     */
    private static final HyperLinkPara VALUE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Value");
        }

        public String getFormulaContent() {
            return "VALUE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value"};
        }

    };


    /**
     * X, Y and Z read positions 0, 1 and 2 of "value" and make up BAR3D in that order.
     */
    private static final HyperLinkPara X = new HyperLinkPara() {
        @Override
        public String getName() {
            return "x";
        }

        public String getFormulaContent() {
            return "X";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "0"};
        }
    };


    private static final HyperLinkPara Y = new HyperLinkPara() {
        @Override
        public String getName() {
            return "y";
        }

        public String getFormulaContent() {
            return "Y";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "1"};
        }
    };

    /**
     * Uses the same localized label as VALUE but reads position 2 of "value".
     */
    private static final HyperLinkPara Z = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Value");
        }

        public String getFormulaContent() {
            return "Z";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "2"};
        }
    };

    public static final HyperLinkPara LONGITUDE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Longitude");
        }

        public String getFormulaContent() {
            return "LONGITUDE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "0"};
        }
    };

    public static final HyperLinkPara LATITUDE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Latitude");
        }

        public String getFormulaContent() {
            return "LATITUDE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "1"};
        }
    };

    /**
     * Shares the VALUE formula token and label with VALUE, but its props point at the third
     * position of "value" (after longitude at 0 and latitude at 1).
     */
    private static final HyperLinkPara GLOBE_VALUE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Value");
        }

        public String getFormulaContent() {
            return "VALUE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "2"};
        }
    };

    /**
     * Three-step path: coords[0] is the start point and coords[1] the end point, each with longitude
     * at 0 and latitude at 1.
     */
    public static final HyperLinkPara FROM_LONGITUDE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_From_Longitude");
        }

        public String getFormulaContent() {
            return "FROM_LONGITUDE";
        }

        @Override
        public String[] getProps() {
            // The first index selects the start point in coords and the second selects the
            // longitude within it, so this reads coords[0][0].
            return new String[]{"coords", "0", "0"};
        }
    };

    public static final HyperLinkPara FROM_LATITUDE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_From_Latitude");
        }

        public String getFormulaContent() {
            return "FROM_LATITUDE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"coords", "0", "1"};
        }
    };

    public static final HyperLinkPara TO_LONGITUDE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_To_Longitude");
        }

        public String getFormulaContent() {
            return "TO_LONGITUDE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"coords", "1", "0"};
        }
    };

    public static final HyperLinkPara TO_LATITUDE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_To_Latitude");
        }

        public String getFormulaContent() {
            return "TO_LATITUDE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"coords", "1", "1"};
        }
    };

    /**
     * AREANAME, SERIESNAME and DESCRIPTION each read a single named field and use the string tag
     * key.
     */
    public static final HyperLinkPara AREANAME = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Area_Name");
        }

        public String getFormulaContent() {
            return "AREANAME";
        }

        @Override
        public String[] getProps() {
            return new String[]{"areaName"};
        }

        public String getTagKeyWhenChartParaInFormula() {
            return getStringTagKey();
        }
    };

    public static final HyperLinkPara SERIESNAME = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Series_Name");
        }

        public String getFormulaContent() {
            return "SERIESNAME";
        }

        @Override
        public String[] getProps() {
            return new String[]{"seriesName"};
        }

        public String getTagKeyWhenChartParaInFormula() {
            return getStringTagKey();
        }
    };

    public static final HyperLinkPara DESCRIPTION = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Description");
        }

        public String getFormulaContent() {
            return "DESCRIPTION";
        }

        @Override
        public String[] getProps() {
            return new String[]{"description"};
        }

        public String getTagKeyWhenChartParaInFormula() {
            return getStringTagKey();
        }
    };

    /**
     * INDEX_VALUE, GOAL_VALUE and PERCENTAGE read positions 0, 1 and 2 of "value", the same
     * positions as X, Y and Z.
     */
    public static final HyperLinkPara INDEX_VALUE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Index_Value");
        }

        public String getFormulaContent() {
            return "INDEX_VALUE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "0"};
        }
    };

    public static final HyperLinkPara GOAL_VALUE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Goal_Value");
        }

        public String getFormulaContent() {
            return "GOAL_VALUE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "1"};
        }
    };

    public static final HyperLinkPara PERCENTAGE = new HyperLinkPara() {
        @Override
        public String getName() {
            return Inter.getLocText("FR-Plugin_Server_Percentage");
        }

        public String getFormulaContent() {
            return "PERCENTAGE";
        }

        @Override
        public String[] getProps() {
            return new String[]{"value", "2"};
        }
    };

    /**
     * The order of each array is the order getParaIndex reports; reordering entries changes every
     * index a caller gets back.
     */
    public static final HyperLinkPara[] BAR3D = new HyperLinkPara[]{
            X, Y, Z
    };

    public static final HyperLinkPara[] BAR3D_ON_GLOBE = new HyperLinkPara[]{
            LONGITUDE, LATITUDE, NAME, GLOBE_VALUE
    };

    /**
     * Start and end coordinates come first, then NAME and VALUE, so NAME is at index 4 and VALUE
     * at index 5.
     */
    public static final HyperLinkPara[] LINES3D_ON_GLOBE = new HyperLinkPara[]{
            FROM_LONGITUDE, FROM_LATITUDE, TO_LONGITUDE, TO_LATITUDE, NAME, VALUE
    };

    public static final HyperLinkPara[] SLIDE_SHOW_MAP = new HyperLinkPara[]{
            AREANAME, SERIESNAME, VALUE, DESCRIPTION
    };

    public static final HyperLinkPara[] METER_LUMOS = new HyperLinkPara[]{
            INDEX_VALUE, GOAL_VALUE, PERCENTAGE
    };

    /**
     * Scans the array in order and returns the position of the first entry that is the same
     * instance as para. For example, getParaIndex(METER_LUMOS, PERCENTAGE) returns 2.
     */
    public static int getParaIndex(HyperLinkPara[] hyperLinkParas, HyperLinkPara para) {
        int n = hyperLinkParas.length;
        for (int j = 0; j < n; j++) {
            // Compares by reference rather than with equals, so the para passed in must be one of
            // these constants.
            if (hyperLinkParas[j] == para) {
                return j;
            }
        }
        // An absent para, or an empty array, also yields 0, the same value a match on the first
        // entry gives.
        return 0;
    }

}
