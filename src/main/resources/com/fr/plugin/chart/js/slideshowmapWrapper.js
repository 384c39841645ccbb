/*
 * Wrapper of the slide show map (SlideShowMapChart): draws it with VanSlideShowMap
 * (vanslideshowmap.js), looked up in _init. A click on a location reports the area, the shown
 * series name and value, and the description as the clicked point.
 */
window.slideshowmapWrapper = ExtendedChart.extend({
    _init: function (dom, options) {
        var self = this;
        if (!window.VanSlideShowMap) {
            dom.textContent = 'vanslideshowmap.js is not loaded';
            return;
        }
        this.chart = window.VanSlideShowMap.create(dom, options, function (location, i) {
            self.fireClick({
                areaName: location.areaName,
                seriesName: (location.seriesName || [])[i],
                value: (location.value || [])[i],
                description: location.description,
                lngLat: location.lngLat
            });
        });
    }
    // No resize override: the map follows the size of its box by itself, keeping its place.
});
