/*
 * Turns a catalog gear chart's data settings into the JSON its front-end scripts read. addJSON
 * works on the given data config, or on a new empty one when it is null. It writes the title, a
 * node array from addNodeJSON, the refresh interval in milliseconds, the first theme color as a
 * string, and the background data. addNodeJSON pairs node names with node contents by their
 * position in the two field value lists. The chart is drawn by the two listed scripts under the
 * wrapper name, and it offers no hyperlink parameters.
 */
package com.fr.plugin.chart.catalog;

import com.fr.base.Utils;
import com.fr.base.background.ColorBackground;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.StringUtils;
import com.fr.stable.web.Repository;

import java.awt.Color;
import java.util.List;

/**
 * 目录图
 */
public class CatalogChart extends AbstractECharts<CatalogDataConfig> {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Catalog_Gear");

    @Override
    protected String getChartID() {
        return SubChartType.CATALOG_GEAR.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/catalogGear.png";
    }

    public CatalogChart() {
        // Every new chart starts with this dark blue background, and addJSON writes that
        // background into the data JSON.
        this.setBackground(ColorBackground.getInstance(new Color(22, 21, 56)));
    }

    @Override
    protected void addJSON(CatalogDataConfig dataConfig, JSONObject dataJSON, Repository repo, AbstractChart.JSONPara para) throws JSONException {
        // With a null config the JSON still gets all its keys, filled from an empty
        // CatalogDataConfig.
        CatalogDataConfig gearDataConfig = dataConfig == null ? new CatalogDataConfig() : dataConfig;
        dataJSON.put("title", gearDataConfig.getThemeName());
        dataJSON.put("nodes", addNodeJSON(gearDataConfig));
        // The interval is stored in seconds, and the scripts get milliseconds: an interval of 6
        // becomes 6000.0.
        dataJSON.put("duration", gearDataConfig.getInterval() * 1000.0);
        dataJSON.put("theme", ToJSONUtils.getStringColor(this.getEGraphics().getThemeColorFirst()));

        BigScreenJSONHelper.addBackgroundJSON(this.getBackground(), this.getAlpha(), dataJSON, repo);
    }

    private JSONArray addNodeJSON(CatalogDataConfig gearDataConfig) throws JSONException {
        JSONArray nodeKeyValue = JSONFactory.createJSON(JSON.ARRAY);
        JSONObject node;
        // The loop count comes from the name list, and each content is read at the same index as
        // its name.
        int size = gearDataConfig.getNodeName().getValues().size();
        List nameList = gearDataConfig.getNodeName().getValues();
        List contentList = gearDataConfig.getNodeContent().getValues();
        for (int i = 0; i < size; i++) {
            String nodeName = Utils.objectToString(nameList.get(i));
            // Nodes with empty names are skipped. For names ["A", "", "C"] the result is two
            // nodes, A with content 0 and C with content 2.
            if (StringUtils.isNotEmpty(nodeName)) {
                node = JSONFactory.createJSON(JSON.OBJECT);
                node.put("name", nodeName).put("value", Utils.objectToString(contentList.get(i)));
                nodeKeyValue.put(node);
            }
        }
        return nodeKeyValue;
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "com/fr/plugin/chart/js/catalogWrapper.js",
                "com/fr/plugin/chart/js/van-geer.js"
        };
    }

    @Override
    protected String wrapperName() {
        return "catalogWrapper";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        // An empty array means the chart exposes no hyperlink parameters.
        return new HyperLinkPara[0];
    }
}
