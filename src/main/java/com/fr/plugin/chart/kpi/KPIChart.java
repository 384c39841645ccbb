/*
 * Builds the options object for a KPI card chart and keeps the chart's graphic settings alongside
 * its base chart state. addJSON writes the type, title, numeric values with their display names
 * and the refresh interval, then passes the same options to the KPIGraphic for segment colours,
 * label format and theme colour, and finally adds the background and a name colour. The name
 * colour comes from the chart background first, then from the report sheet or form holding the
 * chart, found through the current request's session, and otherwise a fixed colour. XML reading
 * and writing, cloning, equality and hashing all cover the graphic as well as the base state.
 */
package com.fr.plugin.chart.kpi;

import com.fr.base.Utils;
import com.fr.base.background.ColorBackground;
import com.fr.data.NetworkHelper;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.form.main.Form;
import com.fr.form.ui.RichStyleWidgetProvider;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WBorderLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.general.Background;
import com.fr.general.GeneralUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.main.workbook.PageRWorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.report.report.PageReport;
import com.fr.report.worksheet.PageRWorkSheet;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.core.TemplateSessionIDInfo;
import com.fr.web.core.WidgetSessionIDInfor;

import java.awt.Color;
import java.util.List;

/**
 * 绘制kpi Card的Chart
 */
public class KPIChart extends AbstractECharts<KPIDataConfig> {
    /**
     * Graphic settings, written as a KPIGraphic child tag after the base XML and included in
     * clone, equals and hashCode.
     */
    private KPIGraphic kpiGraphic = new KPIGraphic();
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_KPI_Card1");

    @Override
    public String getType() {
        return "kpi1";
    }

    public KPIGraphic getKPIGraphic() {
        return kpiGraphic;
    }

    public void setKPIGraphic(KPIGraphic kpiGraphic) {
        this.kpiGraphic = kpiGraphic;
    }

    public KPIChart() {
        // New charts start with a dark colour background, so addNameColor takes that colour for
        // names unless the background is later removed.
        this.setBackground(ColorBackground.getInstance(new Color(0x16, 0x15, 0x38)));
    }

    @Override
    protected String getChartID() {
        return SubChartType.KPI_CARD_SHINE.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/kpi1.png";
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Base attributes are read first, then the KPIGraphic tag that writeXML writes after the
        // base content is read into the graphic.
        super.readXML(reader);
        // Only a child node with the KPIGraphic tag is read into the existing graphic; any other
        // node is handled only by super.readXML.
        if (reader.isChildNode() && AssistUtils.equals(reader.getTagName(), KPIGraphic.XML)) {
            reader.readXMLObject(getKPIGraphic());
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        getKPIGraphic().writeXML(writer);
    }

    /**
     * 克隆
     *
     * @return KPIChart
     * @throws CloneNotSupportedException
     */
    public KPIChart clone() throws CloneNotSupportedException {
        // The graphic is cloned so the copy can be edited without changing this chart's graphic.
        KPIChart clone = (KPIChart) super.clone();
        if (this.getKPIGraphic() != null) {
            clone.setKPIGraphic(this.getKPIGraphic().clone());
        }
        return clone;
    }

    /**
     * hashCode
     *
     * @return int
     */
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(getKPIGraphic());
    }

    /**
     * 比较图表及其KPI图形配置是否相等
     *
     * @param object
     * @return 是否相等
     */
    public boolean equals(Object object) {

        // Requires both base equality and an equal graphic, so charts that differ only in segment
        // or theme colours are not equal.
        return super.equals(object) && object instanceof KPIChart &&
                AssistUtils.equals(this.getKPIGraphic(), ((KPIChart) object).getKPIGraphic());
    }

    protected void addJSON(KPIDataConfig kpiDataConfig, JSONObject options, Repository repository, JSONPara para) throws JSONException {
        // A null data config is replaced by an empty one so the option keys are still written.
        KPIDataConfig config = kpiDataConfig == null ? new KPIDataConfig() : kpiDataConfig;
        JSONArray names = JSONFactory.createJSON(JSON.ARRAY);
        JSONArray values = JSONFactory.createJSON(JSON.ARRAY);
        // Display and value lists are indexed together, so the display list must have at least as
        // many entries as the value list.
        List displayData = config.getDisplay().getValues();
        List valueData = config.getValue().getValues();
        options.put("type", getType());
        options.put("title", config.getName());
        int size = valueData.size();
        // An entry is kept only when its value converts to a number, and the name at the same
        // index goes with it so both arrays stay aligned; e.g. names a, b, c with values 5, x, 7
        // give names [a, c] and values [5, 7] when x converts to null.
        for (int i = 0; i < size; i++) {
            // 过滤数字
            Number value = GeneralUtils.objectToNumberReturnNull(valueData.get(i));
            if (value != null) {
                names.put(Utils.objectToString(displayData.get(i)));
                values.put(value);
            }
        }
        options.put("names", names);
        options.put("values", values);
        //获取刷新间隔信息
        options.put("interval", config.getInterval());
        // The graphic adds valueColor, formatter and themeColor to the same options; background
        // and nameColor are added after it.
        getKPIGraphic().addJSON(config, options, repository);
        addBackgroundJSON(options);
        addNameColor(options, repository, para);

    }

    /**
     * Resolves nameColor in order: the chart's own background, then the container found through
     * the request's session, then the default colour; the first step that writes a colour ends the
     * search.
     */
    private void addNameColor(JSONObject options, Repository repository, JSONPara para) throws JSONException {
        if (addNameColor(options, getBackground())) {
            return;
        }
        int sheetIndex = para.sheetIndex;
        String webChartID = para.webChartID;
        String ecName = para.ecName;
        // The widget name is the text before the first "__" in the web chart ID; it is used only
        // on the form widget path.
        String widgetName = webChartID.split("__")[0];
        // The session ID parameter of the current request selects the template session holding the
        // report or form being shown.
        TemplateSessionIDInfo info = SessionPoolManager.getSessionIDInfor(NetworkHelper.getHTTPRequestSessionIDParameter(repository.getHttpServletRequest()),
                TemplateSessionIDInfo.class);
        // For a chart in cells the form path is tried before the report sheet path; floating
        // charts use only the report sheet path.
        if (webChartID.startsWith("Cells__")) {
            if (info instanceof FormSessionIDInfor
                    && addFormColor((FormSessionIDInfor) info, options, ecName)) {
                return;
            }
            if (info instanceof ReportSessionIDInfor
                    && addCPTColor((ReportSessionIDInfor) info, options, sheetIndex)) {
                return;
            }
        } else if (webChartID.startsWith("Float__")) {
            if (info instanceof ReportSessionIDInfor
                    && addCPTColor((ReportSessionIDInfor) info, options, sheetIndex)) {
                return;
            }
        } else {
            // Any other ID is treated as a form widget and its session as a widget session.
            if (addFormColor((WidgetSessionIDInfor) info, options, widgetName)) {
                return;
            }
        }
        // Reached when no container supplied a background.
        addDefaultNameColor(options);
    }

    /**
     * Takes the background from the report settings of the page sheet at sheetIndex; returns false
     * when the workbook or sheet is of another type or no background is set.
     */
    private boolean addCPTColor(ReportSessionIDInfor info, JSONObject options, int sheetIndex) throws JSONException {
        ResultWorkBook workBook = info.getWorkBook2Show(sheetIndex);
        if (workBook instanceof PageRWorkBook) {
            PageReport pageReport = ((PageRWorkBook) workBook).getPageReport(sheetIndex);
            if (pageReport instanceof PageRWorkSheet) {
                PageRWorkSheet pageRWorkSheet = (PageRWorkSheet) pageReport;
                if (pageRWorkSheet.getReportSettings() != null
                        && addNameColor(options, pageRWorkSheet.getReportSettings().getBackground())) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Looks up the named widget in the session's form and tries its border background first, then
     * the form body background; returns false when the form or widget is of another type.
     */
    private boolean addFormColor(WidgetSessionIDInfor info, JSONObject options, String widgetName) throws JSONException {
        if (!(info.getForm() instanceof Form)) {
            return false;
        }
        Form form = (Form) info.getForm();
        Widget widget = form.getWidgetByName(widgetName);
        if (!(widget instanceof RichStyleWidgetProvider)) {
            return false;
        }
        RichStyleWidgetProvider widgetProvider = (RichStyleWidgetProvider) widget;
        if (widgetProvider.getBorderStyle() != null && addNameColor(options, widgetProvider.getBorderStyle().getBackground())) {
            return true;
        }
        if (addFormBodyColor(options, form)) {
            return true;
        }
        return false;
    }

    /**
     * The body colour comes from a fit layout in the center of a border layout container; any
     * other layout gives false.
     */
    private boolean addFormBodyColor(JSONObject options, Form form) throws JSONException {
        if (form.getContainer() instanceof WBorderLayout) {
            WBorderLayout wBorderLayout = (WBorderLayout) form.getContainer();
            Widget widget = wBorderLayout.getLayoutWidget("Center");
            if (widget != null && widget instanceof WFitLayout
                    && addNameColor(options, ((WFitLayout) widget).getBackground())) {
                return true;
            }
        }
        return false;
    }

    private void addDefaultNameColor(JSONObject options) throws JSONException {
        options.put("nameColor", "rgb(21,21,56)");
    }

    /**
     * Returns false only for a null background; a colour background writes its own colour and any
     * other background writes the default, so a non-colour background also ends the search.
     */
    private boolean addNameColor(JSONObject options, Background background) throws JSONException {

        if (background != null && background instanceof ColorBackground) {
            options.put("nameColor",
                    ToJSONUtils.getStringColor(((ColorBackground) background).getColor()));
        } else if (background != null) {
            addDefaultNameColor(options);
        } else {
            return false;
        }
        return true;
    }

    private void addBackgroundJSON(JSONObject options) throws JSONException {
        // Writes a colour background combined with the chart alpha as an RGBA string.
        if (getBackground() instanceof ColorBackground) {
            options.put("background",
                    ToJSONUtils.getRGBAColorWithColorAndAlpha(((ColorBackground) getBackground()).getColor(), getAlpha()));
        }


    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "com/fr/plugin/chart/js/kpi-min.js",
                "com/fr/plugin/chart/js/kpiWrapper.js"
        };
    }

    protected String[] requiredCSS() {
        return new String[]{
                "com/fr/plugin/chart/css/vanKPI.css",
        };
    }

    @Override
    protected String wrapperName() {
        return "kpiWrapper";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        // This chart offers no hyperlink parameters.
        return new HyperLinkPara[0];
    }
}
