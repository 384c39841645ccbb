/*
 * Slide show map: a plain drawn map base (no tiles, no network) in the "black" (dark) or
 * "satellite" colours, with each location placed by longitude/latitude (web Mercator at the
 * chart's zoom level, 0..18) as a pillar or a point. Every interval ms the view flies to the next
 * location and a card shows its area name, series name/value pairs and description.
 * VanSlideShowMap.create(dom, options, onClick) -> {focus(i), destroy()}; options as
 * SlideShowMapChart.addJSON builds them; onClick(location, seriesIndex) on a click on a location
 * (seriesIndex 0) or on a series line of the card.
 */
(function (global) {
    var WORDS = ['ZERO', 'ONE', 'TWO', 'THREE', 'FOUR', 'FIVE', 'SIX', 'SEVEN', 'EIGHT', 'NINE', 'TEN',
        'ELEVEN', 'TWELVE', 'THIRTEEN', 'FOURTEEN', 'FIFTEEN', 'SIXTEEN', 'SEVENTEEN', 'EIGHTEEN'];
    var LOOKS = {
        black: {water: [8, 14, 26], low: [18, 26, 40], high: [34, 44, 62], grid: 'rgba(120,170,255,0.12)',
            text: 'rgba(160,190,230,0.6)', marker: [0, 229, 255], active: [255, 120, 60]},
        satellite: {water: [22, 62, 98], low: [58, 92, 52], high: [128, 112, 78], grid: 'rgba(255,255,255,0.16)',
            text: 'rgba(255,255,255,0.7)', marker: [255, 200, 0], active: [255, 70, 70]}
    };

    /** A zoom level as a number 0..18: a number, a numeric string or a ZoomLevel constant name. */
    function parseZoom(z) {
        var n = typeof z === 'number' ? z : parseFloat(z);
        if (isNaN(n) && typeof z === 'string') {
            var s = z.toUpperCase().replace('ELEVENTPOINTFIVE', 'ELEVENPOINTFIVE'), half = /POINTFIVE$/.test(s);
            var i = WORDS.indexOf(half ? s.slice(0, -9) : s);
            n = i < 0 ? NaN : i + (half ? 0.5 : 0);
        }
        return isNaN(n) ? 11 : Math.max(0, Math.min(18, n));
    }

    function rgb(c, a) {
        return 'rgba(' + c[0] + ',' + c[1] + ',' + c[2] + ',' + (a == null ? 1 : a) + ')';
    }

    /** CSS background of a colour string or a gradient object ({colorStops, x2, y2} and the like). */
    function cssBackground(v) {
        if (!v) {
            return '';
        }
        if (typeof v === 'string') {
            return v;
        }
        var stops = v.colorStops ? v.colorStops.map(function (s) { return s.color; })
            : (v.value || v.colors || [v.startColor, v.endColor]);
        var vertical = v.y2 > 0 || v.direction === 1 || v.direction === 'toTop';
        return 'linear-gradient(' + (vertical ? 'to bottom' : 'to right') + ',' + stops.join(',') + ')';
    }

    function hash(x, y) {
        var h = (Math.imul(x | 0, 374761393) + Math.imul(y | 0, 668265263)) | 0;
        h = Math.imul(h ^ (h >>> 13), 1274126177);
        return ((h ^ (h >>> 16)) >>> 0) / 4294967296;
    }

    function noise(x, y) {
        var xi = Math.floor(x), yi = Math.floor(y), xf = x - xi, yf = y - yi;
        var u = xf * xf * (3 - 2 * xf), v = yf * yf * (3 - 2 * yf);
        var a = hash(xi, yi), b = hash(xi + 1, yi), c = hash(xi, yi + 1), d = hash(xi + 1, yi + 1);
        return a + (b - a) * u + (c - a) * v + (a - b - c + d) * u * v;
    }

    function fbm(x, y) {
        return noise(x, y) * 0.55 + noise(x * 2.1, y * 2.1) * 0.3 + noise(x * 4.3, y * 4.3) * 0.15;
    }

    function project(lng, lat) {
        var s = Math.sin(Math.max(-85, Math.min(85, lat)) * Math.PI / 180);
        return [(lng + 180) / 360, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)];
    }

    function unprojectLng(x) {
        return x * 360 - 180;
    }

    function unprojectLat(y) {
        return Math.atan(Math.sinh(Math.PI * (1 - 2 * y))) * 180 / Math.PI;
    }

    function format(v, pattern) {
        return pattern && global.FR && global.FR.contentFormat ? global.FR.contentFormat(v, pattern) : v;
    }

    function div(css, parent) {
        var d = document.createElement('div');
        d.style.cssText = css;
        if (parent) {
            parent.appendChild(d);
        }
        return d;
    }

    function create(dom, options, onClick) {
        options = options || {};
        var look = LOOKS[options.style] || LOOKS.black;
        var zoom = parseZoom(options.zoom), playZoom = parseZoom(options.playZoom);
        var interval = Number(options.interval) > 0 ? Number(options.interval) : 8000;
        var size = Number(options.size), opacity = Number(options.opacity);
        size = isNaN(size) ? 5 : size;
        opacity = isNaN(opacity) ? 1 : opacity;
        var tip = options.tooltip || {};
        var locations = (options.locations || []).filter(function (l) {
            return l && l.lngLat && !isNaN(Number(l.lngLat[0])) && !isNaN(Number(l.lngLat[1])) && l.areaName;
        });
        locations.forEach(function (l) {
            l.world = project(Number(l.lngLat[0]), Number(l.lngLat[1]));
        });
        var c = options.center || [];
        var center = [Number(c[0]), Number(c[1])];
        if (isNaN(center[0]) || isNaN(center[1]) || Math.abs(center[0]) >= 180 || Math.abs(center[1]) >= 180) {
            center = locations.length ? [Number(locations[0].lngLat[0]), Number(locations[0].lngLat[1])] : [0, 0];
        }

        dom.innerHTML = '';
        var border = options.border || {}, bw = parseFloat(border.borderWidth) || 0;
        var root = div('position:relative;width:100%;height:100%;box-sizing:border-box;overflow:hidden;font-family:sans-serif;'
            + 'border:' + bw + 'px solid ' + (border.borderColor || '#FFFFFF') + ';border-radius:'
            + (parseFloat(border.borderRadius) || 0) + 'px;background:' + rgb(look.water) + ';', dom);
        var W, H, ratio, img;
        var canvas = document.createElement('canvas');
        canvas.style.cssText = 'position:absolute;left:0;top:0;width:100%;height:100%;';
        root.appendChild(canvas);
        var ctx = canvas.getContext('2d');
        var low = document.createElement('canvas'), lctx = low.getContext('2d');

        /** Sizes the canvas to the box, again whenever the box changes size. */
        function fit() {
            var w = root.clientWidth || 600, h = root.clientHeight || 400, r = global.devicePixelRatio || 1;
            if (w !== W || h !== H || r !== ratio) {
                W = w;
                H = h;
                ratio = r;
                canvas.width = W * ratio;
                canvas.height = H * ratio;
                low.width = Math.ceil(W / 4);
                low.height = Math.ceil(H / 4);
                img = lctx.createImageData(low.width, low.height);
            }
        }

        fit();

        var title = options.title || {};
        if (title.text != null && title.text !== '') {
            var font = title.style || {};
            var bar = div('position:absolute;left:0;right:0;top:0;padding:8px 10px;pointer-events:none;text-align:'
                + (title.align || 'left') + ';', root);
            var box = div('display:inline-block;padding:4px 10px;border-radius:' + (parseFloat(title.borderRadius) || 0)
                + 'px;background:' + cssBackground(title.backgroundColor) + ';color:' + (font.color || '#fff')
                + ';font-family:' + (font.fontFamily ? '"' + font.fontFamily + '",' : '') + 'sans-serif;font-size:' + (parseFloat(font.fontSize) || 16)
                + 'px;font-weight:' + (font.fontWeight || 'normal') + ';font-style:' + (font.fontStyle || 'normal') + ';', bar);
            box.textContent = title.text;
        }
        var card = div('position:absolute;display:none;min-width:140px;max-width:45%;padding:8px 12px;color:#fff;'
            + 'font-size:13px;line-height:1.6;background:rgba(0,0,0,0.65);border:1px solid ' + rgb(look.marker)
            + ';border-radius:4px;box-shadow:0 0 10px rgba(0,0,0,0.4);', root);
        if (tip.fixed !== false) {
            card.style.right = '12px';
            card.style.bottom = '12px';
        }

        var view = {x: project(center[0], center[1])[0], y: project(center[0], center[1])[1], z: zoom};
        var fly = null, current = -1, timer = null, frame = null, t0 = Date.now(), marks = [];

        function toScreen(w) {
            var ws = 256 * Math.pow(2, view.z);
            return [(w[0] - view.x) * ws + W / 2, (w[1] - view.y) * ws + H / 2];
        }

        function drawBase() {
            var ws = 256 * Math.pow(2, view.z), d = img.data, k = 0;
            for (var j = 0; j < low.height; j++) {
                for (var i = 0; i < low.width; i++) {
                    var wx = (view.x * ws + (i * 4 - W / 2)) / 180, wy = (view.y * ws + (j * 4 - H / 2)) / 180;
                    var v = fbm(wx, wy), b = Math.max(0, Math.min(1, (v - 0.4) / 0.04));
                    var t = Math.max(0, Math.min(1, (v - 0.42) / 0.4)), m = noise(wx * 0.7 + 50, wy * 0.7);
                    var col = [0, 1, 2].map(function (q) {
                        return look.water[q] + (look.low[q] + (look.high[q] - look.low[q]) * (t * 0.6 + m * 0.4) - look.water[q]) * b;
                    });
                    d[k++] = col[0];
                    d[k++] = col[1];
                    d[k++] = col[2];
                    d[k++] = 255;
                }
            }
            lctx.putImageData(img, 0, 0);
            ctx.imageSmoothingEnabled = true;
            ctx.drawImage(low, 0, 0, W, H);
        }

        function drawGrid() {
            var ws = 256 * Math.pow(2, view.z), steps = [30, 20, 10, 5, 2, 1, 0.5, 0.2, 0.1, 0.05, 0.02, 0.01,
                0.005, 0.002, 0.001, 0.0005], step = steps[0];
            for (var s = 0; s < steps.length && steps[s] / 360 * ws >= 110; s++) {
                step = steps[s];
            }
            var west = unprojectLng(view.x - W / 2 / ws), east = unprojectLng(view.x + W / 2 / ws);
            var north = unprojectLat(Math.max(0, view.y - H / 2 / ws)), south = unprojectLat(Math.min(1, view.y + H / 2 / ws));
            var dec = Math.max(0, -Math.floor(Math.log(step) / Math.LN10 + 1e-9));
            ctx.strokeStyle = look.grid;
            ctx.fillStyle = look.text;
            ctx.font = '10px sans-serif';
            ctx.lineWidth = 1;
            for (var lng = Math.ceil(west / step) * step; lng <= east; lng += step) {
                var x = toScreen(project(lng, 0))[0];
                ctx.beginPath();
                ctx.moveTo(x, 0);
                ctx.lineTo(x, H);
                ctx.stroke();
                ctx.fillText(lng.toFixed(dec) + '\u00b0', x + 3, H - 4);
            }
            for (var lat = Math.ceil(south / step) * step; lat <= north; lat += step) {
                var y = toScreen(project(0, lat))[1];
                ctx.beginPath();
                ctx.moveTo(0, y);
                ctx.lineTo(W, y);
                ctx.stroke();
                ctx.fillText(lat.toFixed(dec) + '\u00b0', 4, y - 3);
            }
        }

        function drawMarkers(now) {
            var pulse = (now - t0) % 1500 / 1500;
            marks = [];
            ctx.save();
            ctx.globalAlpha = opacity;
            locations.forEach(function (l, i) {
                var p = toScreen(l.world), on = i === current, col = on ? look.active : look.marker;
                if (p[0] < -60 || p[0] > W + 60 || p[1] < -60 || p[1] > H + 160) {
                    return;
                }
                if (on) {
                    ctx.strokeStyle = rgb(col, (1 - pulse) * opacity);
                    ctx.lineWidth = 2;
                    ctx.beginPath();
                    ctx.ellipse(p[0], p[1], 8 + pulse * 26, (8 + pulse * 26) * 0.45, 0, 0, Math.PI * 2);
                    ctx.stroke();
                }
                if (options.type === 'point') {
                    var r = 3 + size * 1.2;
                    ctx.fillStyle = rgb(col, 0.3);
                    ctx.beginPath();
                    ctx.arc(p[0], p[1], r * 1.8, 0, Math.PI * 2);
                    ctx.fill();
                    ctx.fillStyle = rgb(col);
                    ctx.beginPath();
                    ctx.arc(p[0], p[1], r, 0, Math.PI * 2);
                    ctx.fill();
                    marks.push({i: i, x0: p[0] - r * 1.8, x1: p[0] + r * 1.8, y0: p[1] - r * 1.8, y1: p[1] + r * 1.8, top: p[1] - r});
                } else {
                    var w = 4 + size * 1.2, h = 10 + size * 9, g = ctx.createLinearGradient(p[0] - w, 0, p[0] + w, 0);
                    g.addColorStop(0, rgb(col.map(function (q) { return q * 0.55; })));
                    g.addColorStop(0.5, rgb(col));
                    g.addColorStop(1, rgb(col.map(function (q) { return q * 0.7; })));
                    ctx.fillStyle = 'rgba(0,0,0,0.35)';
                    ctx.beginPath();
                    ctx.ellipse(p[0], p[1], w * 1.4, w * 0.6, 0, 0, Math.PI * 2);
                    ctx.fill();
                    ctx.fillStyle = g;
                    ctx.beginPath();
                    ctx.ellipse(p[0], p[1], w, w * 0.4, 0, 0, Math.PI);
                    ctx.lineTo(p[0] - w, p[1] - h);
                    ctx.lineTo(p[0] + w, p[1] - h);
                    ctx.closePath();
                    ctx.fill();
                    ctx.fillStyle = rgb(col.map(function (q) { return Math.min(255, q + 70); }));
                    ctx.beginPath();
                    ctx.ellipse(p[0], p[1] - h, w, w * 0.4, 0, 0, Math.PI * 2);
                    ctx.fill();
                    marks.push({i: i, x0: p[0] - w - 3, x1: p[0] + w + 3, y0: p[1] - h - w, y1: p[1] + w, top: p[1] - h - w * 0.4});
                }
            });
            ctx.restore();
        }

        function placeCard() {
            if (tip.fixed !== false || current < 0 || card.style.display === 'none') {
                return;
            }
            var p = toScreen(locations[current].world), m = marks.filter(function (k) { return k.i === current; })[0];
            var top = (m ? m.top : p[1]) - card.offsetHeight - 10, left = p[0] - card.offsetWidth / 2;
            card.style.left = Math.max(4, Math.min(W - card.offsetWidth - 4, left)) + 'px';
            card.style.top = Math.max(4, top) + 'px';
        }

        function render() {
            var now = Date.now();
            if (fly) {
                var t = Math.min(1, (now - fly.start) / fly.ms), e = t < 0.5 ? 2 * t * t : 1 - Math.pow(-2 * t + 2, 2) / 2;
                view.x = fly.from.x + (fly.to.x - fly.from.x) * e;
                view.y = fly.from.y + (fly.to.y - fly.from.y) * e;
                view.z = fly.from.z + (fly.to.z - fly.from.z) * e - fly.bump * Math.sin(Math.PI * e);
                if (t >= 1) {
                    fly = null;
                }
            }
            fit();
            ctx.setTransform(ratio, 0, 0, ratio, 0, 0);
            drawBase();
            drawGrid();
            drawMarkers(now);
            placeCard();
            frame = global.requestAnimationFrame(render);
        }

        function fillCard(l) {
            card.innerHTML = '';
            if (tip.showCard === false) {
                card.style.display = 'none';
                return;
            }
            if ('areaName' in tip) {
                div('font-weight:bold;font-size:15px;color:' + rgb(look.marker) + ';', card).textContent = format(l.areaName, tip.areaName);
            }
            var names = l.seriesName || [], values = l.value || [];
            if ('seriesName' in tip || 'value' in tip) {
                names.forEach(function (name, i) {
                    var parts = [];
                    if ('seriesName' in tip) {
                        parts.push(format(name, tip.seriesName));
                    }
                    if ('value' in tip) {
                        parts.push(format(values[i] == null ? '' : values[i], tip.value));
                    }
                    var line = div('cursor:pointer;', card);
                    line.textContent = parts.join(': ');
                    line.addEventListener('click', function () {
                        onClick && onClick(l, i);
                    });
                });
            }
            if ('description' in tip && l.description) {
                div('margin-top:4px;font-size:12px;color:rgba(255,255,255,0.75);', card).textContent = format(l.description, tip.description);
            }
            card.style.display = card.childNodes.length ? 'block' : 'none';
        }

        function focus(i, restart) {
            if (!locations.length) {
                return;
            }
            current = ((i % locations.length) + locations.length) % locations.length;
            var l = locations[current], to = {x: l.world[0], y: l.world[1], z: playZoom};
            var dist = Math.sqrt(Math.pow(to.x - view.x, 2) + Math.pow(to.y - view.y, 2)) * 256 * Math.pow(2, playZoom);
            fly = {from: {x: view.x, y: view.y, z: view.z}, to: to, start: Date.now(), ms: Math.min(1500, interval / 2),
                bump: dist > W ? Math.log(dist / W) / Math.LN2 + 1 : 0};
            fillCard(l);
            if (restart) {
                clearInterval(timer);
                timer = setInterval(function () {
                    focus(current + 1);
                }, interval);
            }
        }

        canvas.addEventListener('click', function (ev) {
            var r = canvas.getBoundingClientRect(), x = ev.clientX - r.left, y = ev.clientY - r.top;
            for (var k = marks.length - 1; k >= 0; k--) {
                var m = marks[k];
                if (x >= m.x0 && x <= m.x1 && y >= m.y0 && y <= m.y1) {
                    focus(m.i, true);
                    if (onClick) {
                        onClick(locations[m.i], 0);
                    }
                    return;
                }
            }
        });

        render();
        focus(0, true);
        return {
            focus: function (i) {
                focus(i, true);
            },
            destroy: function () {
                clearInterval(timer);
                global.cancelAnimationFrame(frame);
                dom.innerHTML = '';
            }
        };
    }

    global.VanSlideShowMap = {create: create, parseZoom: parseZoom};
})(window);
