/*
 * kpiWrapper: the wrapper of both KPI cards (type "kpi1" shine, "kpi2" electron), drawn by
 * kpi-min.js. No hyperlinks.
 */
window.kpiWrapper = ExtendedChart.extend({
    _init: function (dom, options) {
        this.kpi = new window.VanKPI(dom, options);
    },

    resize: function () {
        this.kpi.resize();
    }
});
