/*
 * Wrapper of the time gear clock (TimeGearChart, type "digitalClock"): draws it with VanTimeGear
 * (vantimegear.js), looked up in _init.
 */
window.timegearWrapper = ExtendedChart.extend({
    _init: function (dom, options) {
        if (!window.VanTimeGear) {
            dom.textContent = 'vantimegear.js is not loaded';
            return;
        }
        this.chart = window.VanTimeGear.draw(dom, options);
    },

    resize: function () {
        if (this.chart) {
            this.chart.destroy();
        }
        this._init(this.dom, this.options);
    }
});
