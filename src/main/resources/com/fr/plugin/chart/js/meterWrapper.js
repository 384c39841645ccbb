/*
 * meterWrapper: the meter chart's wrapper. It is loaded before vanmeter.js, so the library is
 * looked up when the chart is made. A click reports {value: [indicatorValue, goalValue, percentage]}.
 */
window.meterWrapper = ExtendedChart.extend({
    _init: function (dom, options) {
        var self = this;
        this.meter = new window.VanMeter(dom, options, function (point) {
            self.fireClick(point);
        });
    },

    resize: function () {
        this.meter.resize();
    }
});
