/*
 * echartsWrapper: draws the plug-in's echarts charts (3D bar, and bars, scatter and lines on a globe).
 * It turns the options the Java builds into an echarts option and draws them with echarts and echarts-gl.
 * echarts is looked up when a chart is made, because this file loads before it.
 */
(function () {
    var THEMES = {
        light: {sea: '#dbe7f2', land: '#ffffff', border: '#a9bccf'},
        blue: {sea: '#0b1f4d', land: '#2f6fd6', border: '#6fa8ff'},
        black: {sea: '#0b0b0b', land: '#4d4d4d', border: '#8a8a8a'},
        red: {sea: '#1c0606', land: '#b3262b', border: '#ff6666'}
    };

    function fn(v) {
        if (typeof v === 'string' && /^\s*function\s*\(/.test(v)) {
            try {
                return (new Function('return (' + v + ');'))();
            } catch (e) {
                return undefined;
            }
        }
        return v;
    }

    function font(t) {
        if (!t || typeof t !== 'object') {
            return undefined;
        }
        var n = {};
        ['color', 'fontFamily', 'fontWeight', 'fontStyle'].forEach(function (k) {
            if (t[k] != null) {
                n[k] = t[k];
            }
        });
        if (t.fontSize != null) {
            n.fontSize = parseFloat(t.fontSize);
        }
        return n;
    }

    function env(v, echarts) {
        if (v === false || v == null) {
            return 'none';
        }
        if (typeof v === 'string') {
            return v;
        }
        if (v.colorStops) {
            return new echarts.graphic.LinearGradient(v.x, v.y, v.x2, v.y2, v.colorStops);
        }
        return v.url || v.src || 'none';
    }

    function escapeHtml(s) {
        return String(s).replace(/[&<>"]/g, function (c) {
            return {'&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;'}[c];
        });
    }

    function resolve(o, path) {
        for (var i = 0; i < path.length; i++) {
            if (o == null) {
                return undefined;
            }
            o = o[path[i]];
        }
        return o;
    }

    function tooltipFormatter(items) {
        return function (params) {
            var d = params.data || {}, out = [];
            d = d.line || d;
            items.forEach(function (it) {
                var v = resolve(d, it.props || []);
                if (v === undefined || v === null) {
                    return;
                }
                var s = it.format && window.FR && FR.contentFormat ? FR.contentFormat(v, it.format) : v;
                out.push((it.name != null ? escapeHtml(it.name) + ': ' : '') + escapeHtml(s));
            });
            return out.join('<br/>');
        };
    }

    // A globe base texture from a theme name: the world map of world.js painted on a canvas, handed on
    // as a data URL (echarts-gl loses a canvas texture when the chart is resized; an image URL it keeps).
    function baseTexture(name, echarts) {
        var theme = THEMES[name];
        if (!theme) {
            return name;
        }
        var w = 2048, h = 1024;
        if (echarts.getMap && echarts.getMap('world')) {
            var div = document.createElement('div');
            var inst = echarts.init(div, null, {width: w, height: h, devicePixelRatio: 1});
            inst.setOption({
                backgroundColor: theme.sea,
                animation: false,
                geo: {
                    map: 'world', silent: true, left: 0, top: 0, right: 0, bottom: 0,
                    boundingCoords: [[-180, 90], [180, -90]],
                    itemStyle: {areaColor: theme.land, borderColor: theme.border, borderWidth: 1}
                }
            });
            var painted = inst.getRenderedCanvas({pixelRatio: 1, backgroundColor: theme.sea}).toDataURL();
            inst.dispose();
            return painted;
        }
        var canvas = document.createElement('canvas');
        canvas.width = w;
        canvas.height = h;
        var ctx = canvas.getContext('2d');
        ctx.fillStyle = theme.sea;
        ctx.fillRect(0, 0, w, h);
        return canvas.toDataURL();
    }

    // Category axes get no data list from the Java: use the sorted distinct values of that dimension.
    function fillCategories(axis, series, dim) {
        var seen = {}, values = [];
        series.forEach(function (s) {
            (s.data || []).forEach(function (d) {
                var v = d.value[dim];
                if (!seen[v]) {
                    seen[v] = true;
                    values.push(v);
                }
                d.value[dim] = String(v);
            });
        });
        values.sort(function (a, b) {
            return a - b;
        });
        axis.data = values.map(String);
    }

    function toOption(src, echarts) {
        var o = JSON.parse(JSON.stringify(src));
        if (o.trialLicenseWater) {
            o.graphic = [{
                type: 'text', left: 'center', top: 'middle', z: 100,
                style: {text: o.trialLicenseWater, fill: 'rgba(128,128,128,0.3)', font: 'bold 28px sans-serif'}
            }];
        }
        delete o.trialLicenseWater;
        delete o.shading;
        if (o.series && !Array.isArray(o.series)) {
            o.series = [o.series];
        }
        o.series = o.series || [];
        var markers = [];
        o.series.forEach(function (s) {
            if (s.type === 'bar3D' && s.coordinateSystem === 'globe') {
                (s.data || []).forEach(function (d) {
                    if (d.name == null) {
                        d.itemStyle = {opacity: 0};
                    }
                });
            }
            // echarts-gl picks no lines3D: nearly invisible points at the line ends take the clicks for their line
            if (s.type === 'lines3D') {
                (s.data || []).forEach(function (d) {
                    (d.coords || []).forEach(function (c) {
                        markers.push({value: c, line: d});
                    });
                });
            }
        });
        if (markers.length) {
            o.series.push({type: 'scatter3D', coordinateSystem: 'globe', data: markers, symbolSize: 14,
                itemStyle: {opacity: 0.01}, emphasis: {label: {show: false}}});
        }
        if (o.title) {
            o.title.textStyle = font(o.title.textStyle);
            if (!o.title.text) {
                o.title.show = false;
            }
        }
        var vm = o.visualMap;
        if (vm) {
            vm.textStyle = font(vm.textStyle);
            vm.formatter = fn(vm.formatter);
            if (vm.top === 'center') {
                vm.top = 'middle';
            }
            if (vm.type === 'continuous' && !(isFinite(vm.min) && isFinite(vm.max) && vm.min <= vm.max)) {
                vm.min = 0;
                vm.max = 1;
                vm.show = false;
            }
        }
        if (o.tooltip) {
            o.tooltip.textStyle = font(o.tooltip.textStyle);
            o.tooltip.formatter = tooltipFormatter(o.tooltip.itemsFormat || []);
            delete o.tooltip.itemsFormat;
            delete o.tooltip.fixed;
        }
        ['grid3D', 'globe'].forEach(function (k) {
            if (o[k] && 'environment' in o[k]) {
                o[k].environment = env(o[k].environment, echarts);
            }
        });
        if (o.globe) {
            if (o.globe.baseTexture) {
                o.globe.baseTexture = baseTexture(o.globe.baseTexture, echarts);
            }
            if (!('environment' in o.globe)) {
                o.globe.environment = '#000';
            }
        }
        var split = o.grid3D && o.grid3D.splitArea;
        if (split && !(split.areaStyle && typeof split.areaStyle.color === 'string' && split.areaStyle.color)) {
            delete split.areaStyle;
        }
        ['xAxis3D', 'yAxis3D', 'zAxis3D'].forEach(function (k, dim) {
            var a = o[k];
            if (!a) {
                return;
            }
            a.nameTextStyle = font(a.nameTextStyle);
            if (a.axisLabel) {
                var f = font(a.axisLabel.textStyle);
                a.axisLabel.textStyle = f;
                for (var p in f) {
                    a.axisLabel[p] = f[p];
                }
                a.axisLabel.formatter = fn(a.axisLabel.formatter);
            }
            if (a.axisLine && a.axisLine.lineStyle && a.axisLine.lineStyle.width === 0) {
                a.axisLine.show = false;
            }
            if (a.type === 'category' && !a.data) {
                fillCategories(a, o.series, dim);
            }
        });
        // In a box, barSize below 1 is that share of a category cell (echarts-gl reads it in box units).
        o.series.forEach(function (s) {
            if (o.grid3D && s.type === 'bar3D' && s.barSize < 1) {
                var n = Math.sqrt((s.data || []).length) || 1;
                s.barSize = [(o.grid3D.boxWidth || 100) * s.barSize / (o.xAxis3D && o.xAxis3D.data ? o.xAxis3D.data.length : n),
                    (o.grid3D.boxDepth || 100) * s.barSize / (o.yAxis3D && o.yAxis3D.data ? o.yAxis3D.data.length : n)];
            }
        });
        return o;
    }

    window.echartsWrapper = ExtendedChart.extend({
        _init: function (dom, options) {
            var self = this, echarts = window.echarts;
            var option = toOption(options, echarts);
            this.chart = echarts.init(dom);
            this.chart.setOption(option);
            this.chart.on('click', function (p) {
                if (p.data) {
                    self.fireClick(p.data.line || p.data);
                }
            });
            window.addEventListener('resize', function () {
                self.resize();
            });
        },

        resize: function () {
            this.chart.resize();
        }
    });
})();
