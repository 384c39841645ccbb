/*
 * Wrapper of the catalog gear (CatalogChart): draws the options with VanGeer (van-geer.js).
 * This file may load before van-geer.js, so the library is looked up in _init.
 */
window.catalogWrapper = ExtendedChart.extend({
    _init: function (dom, options) {
        if (!window.VanGeer) {
            dom.textContent = 'van-geer.js is not loaded';
            return;
        }
        this.chart = window.VanGeer.draw(dom, options, this.chart ? this.chart.index() : 0);
    },

    resize: function () {
        // Drawn again at the new size, keeping the node in focus.
        if (this.chart) {
            this.chart.destroy();
        }
        this._init(this.dom, this.options);
    }
});
