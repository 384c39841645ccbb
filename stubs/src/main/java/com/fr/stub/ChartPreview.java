/*
 * Stand-in of the host's web part (not the host itself): it binds a CSV dataset to a chart, builds
 * the chart's options through the host's JSON build and serves one page on 127.0.0.1 that draws
 * them with the chart's own scripts.
 */
package com.fr.stub;

import com.fr.base.background.ColorBackground;
import com.fr.chart.chartattr.Chart;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedChartGlyph;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.form.main.Form;
import com.fr.form.ui.ChartEditor;
import com.fr.form.ui.container.WBorderLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.web.Repository;
import com.fr.stable.web.WebRequest;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Preview of one chart: {@code <plotID> <subTypeIndex> <data.csv>} or
 * {@code <template.xml> <data.csv>}. The port is the system property "preview.port" (8090).
 */
public class ChartPreview {
    private static final String SESSION_ID = "preview";
    private static final String WIDGET_NAME = "chart1";

    /**
     * A new chart of the registered plot ID's sub-type at that index.
     */
    public static Chart createChart(String plotID, int index) throws CloneNotSupportedException {
        Chart[] types = PluginRegistry.getInstance().getChartProvider(plotID).getChartTypes();
        return (Chart) types[index].clone();
    }

    /**
     * The chart that draws in the page: the one behind the chart's glyph.
     */
    public static AbstractChart webChart(Chart chart) {
        return ((ExtendedChartGlyph) chart.createGlyph(null)).getChart();
    }

    /**
     * Binds the CSV to the chart's data config (creating the config its type names when it has
     * none) and builds the options the page draws.
     */
    @SuppressWarnings("unchecked")
    public static JSONObject buildOptions(Chart chart, File csv) throws IOException, JSONException {
        AbstractChart web = webChart(chart);
        if (web.getDataConfig() == null) {
            web.setDataConfig(newDataConfig(web.getClass()));
        }
        if (web.getDataConfig() != null) {
            new CsvData(csv).bind(web.getDataConfig());
        }
        return web.buildOptions(dashboardRepository(), dashboardPara());
    }

    private static AbstractDataConfig newDataConfig(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class && AbstractDataConfig.class.isAssignableFrom((Class<?>) arg)
                            && !Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
                        try {
                            return (AbstractDataConfig) ((Class<?>) arg).getConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The chart is a widget of a dashboard (form) whose white body is the page's background.
     */
    private static Repository dashboardRepository() {
        WFitLayout body = new WFitLayout();
        body.setBackground(ColorBackground.getInstance(Color.WHITE));
        WBorderLayout container = new WBorderLayout();
        container.addWidget(body, "Center");
        Form form = new Form();
        form.setContainer(container);
        form.addWidget(WIDGET_NAME, new ChartEditor());
        FormSessionIDInfor session = new FormSessionIDInfor();
        session.setForm(form);
        SessionPoolManager.addSessionIDInfor(SESSION_ID, session);
        WebRequest request = new WebRequest();
        request.setParameter("sessionID", SESSION_ID);
        Repository repository = new Repository();
        repository.setHttpServletRequest(request);
        return repository;
    }

    private static AbstractChart.JSONPara dashboardPara() {
        AbstractChart.JSONPara para = new AbstractChart.JSONPara();
        para.webChartID = WIDGET_NAME + "__0";
        para.ecName = WIDGET_NAME;
        return para;
    }

    /**
     * The page: the chart's styles, the host's base script, the chart's scripts, then the wrapper
     * created on the options.
     */
    public static String page(AbstractChart web, JSONObject options) throws JSONException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(web.getChartName()).append("</title>\n");
        for (String css : web.getRequiredCSS()) {
            html.append("<link rel=\"stylesheet\" href=\"").append(url(css)).append("\">\n");
        }
        html.append("<script src=\"/host/extendedChart.js\"></script>\n");
        for (String js : web.getRequiredJS()) {
            html.append("<script src=\"").append(url(js)).append("\"></script>\n");
        }
        JSONArray paras = new JSONArray();
        for (HyperLinkPara para : web.getHyperLinkParas()) {
            JSONArray props = new JSONArray();
            for (String prop : para.getProps()) {
                props.put(prop);
            }
            paras.put(new JSONObject().put("name", para.getName()).put("formula", para.getFormulaContent()).put("props", props));
        }
        return html.append("<style>html,body{margin:0;height:100%;background:#fff}#chart{position:relative;height:calc(100% - 48px)}")
                .append("#hyperlink{margin:0;height:48px;overflow:auto;font:12px monospace}</style>\n</head><body>\n")
                .append("<div id=\"chart\"></div><pre id=\"hyperlink\"></pre>\n<script>\nvar options = ").append(options)
                .append(";\nvar paras = ").append(paras).append(";\nvar chart = new window['").append(web.getWrapperName())
                .append("'](document.getElementById('chart'), options, paras);\n")
                .append("window.addEventListener('resize', function () { chart.resize(); });\n</script>\n</body></html>\n").toString();
    }

    private static String url(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ChartPreview <plotID> <subTypeIndex> <data.csv> | <template.xml> <data.csv>");
            System.exit(2);
        }
        Chart chart = args.length >= 3 ? createChart(args[0], Integer.parseInt(args[1])) : ChartTemplate.read(new File(args[0]));
        File csv = new File(args[args.length - 1]);
        final byte[] page = page(webChart(chart), buildOptions(chart, csv)).getBytes(StandardCharsets.UTF_8);
        int port = Integer.getInteger("preview.port", 8090);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if ("/".equals(path)) {
                send(exchange, 200, "text/html; charset=utf-8", page);
            } else {
                String resource = "/host/extendedChart.js".equals(path) ? "com/fr/stub/web/extendedChart.js" : path.substring(1);
                byte[] body = read(resource);
                send(exchange, body == null ? 404 : 200, type(path), body == null ? new byte[0] : body);
            }
        });
        server.start();
        System.out.println("Preview of " + webChart(chart).getChartName() + " at http://127.0.0.1:" + port + "/");
    }

    private static byte[] read(String resource) throws IOException {
        InputStream in = ChartPreview.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String type(String path) {
        if (path.endsWith(".js")) {
            return "application/javascript; charset=utf-8";
        }
        if (path.endsWith(".css")) {
            return "text/css; charset=utf-8";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        return path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
