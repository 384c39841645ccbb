/*
 * particlecounterWrapper: the particle counter's wrapper, drawn by particlecounter.js. No hyperlinks.
 */
window.particlecounterWrapper = ExtendedChart.extend({
    _init: function (dom, options) {
        this.counter = new window.ParticleCounter(dom, options);
    },

    resize: function () {
        this.counter.resize();
    }
});
