/*
 * Catalog gear ("van-geer"): a hub labelled with the title and the nodes on a ring around it.
 * Every duration ms the ring turns to bring the next node into focus (to the right of the hub);
 * the focused node is filled with the theme colour and its content is shown in a panel beside it.
 * A click on a node focuses it. Plain SVG + DOM, no outside resources.
 * VanGeer.draw(dom, options, first) -> {focus(i), index(), destroy()}; options as CatalogChart.addJSON
 * builds them; first is the node focused first (0 by default), shown without a turn.
 */
(function (global) {
    var SVG = 'http://www.w3.org/2000/svg';

    function el(tag, attrs, parent) {
        var e = document.createElementNS(SVG, tag);
        for (var k in attrs) {
            e.setAttribute(k, attrs[k]);
        }
        if (parent) {
            parent.appendChild(e);
        }
        return e;
    }

    /** Paints a {type, value, direction} background with the given opacity on its own layer. */
    function paintBackground(layer, bg, opacity) {
        bg = bg || {};
        var v = bg.value;
        if (bg.type === 'color' && v) {
            layer.style.background = v;
        } else if (bg.type === 'gradient' && v) {
            if (typeof v === 'string') {
                try { v = JSON.parse(v); } catch (e) { v = [v, v]; }
            }
            layer.style.background = 'linear-gradient(' + (bg.direction === 'toRight' ? 'to right' : 'to bottom')
                + ',' + v[0] + ',' + v[1] + ')';
        } else if (bg.type === 'image' && v) {
            var url = typeof v === 'string' ? v : (v.url || v.src || v.path || '');
            layer.style.background = 'url("' + url + '") center / cover no-repeat';
        }
        layer.style.opacity = opacity == null ? 1 : opacity;
    }

    function gearPath(r, teeth) {
        var d = '', inner = r * 0.86, n = teeth * 4;
        for (var i = 0; i < n; i++) {
            var a = i / n * Math.PI * 2, rr = (i % 4 < 2) ? r : inner;
            d += (i ? 'L' : 'M') + (rr * Math.cos(a)).toFixed(2) + ',' + (rr * Math.sin(a)).toFixed(2);
        }
        return d + 'Z';
    }

    function fitFont(text, width, max) {
        var len = Math.max(1, String(text).length);
        return Math.max(8, Math.min(max, width / (len * 0.62)));
    }

    function draw(dom, options, first) {
        options = options || {};
        var nodes = (options.nodes || []).filter(function (n) { return n && n.name != null && n.name !== ''; });
        var theme = options.theme || 'rgb(0,252,252)';
        var duration = Number(options.duration);
        if (!(duration > 0)) {
            duration = 3000;
        }
        var W = dom.clientWidth || 600, H = dom.clientHeight || 400, pad = 16;

        dom.innerHTML = '';
        var root = document.createElement('div');
        root.style.cssText = 'position:relative;width:100%;height:100%;overflow:hidden;font-family:sans-serif;';
        var bgLayer = document.createElement('div');
        bgLayer.style.cssText = 'position:absolute;left:0;top:0;right:0;bottom:0;';
        paintBackground(bgLayer, options.background, options.opacity);
        root.appendChild(bgLayer);
        dom.appendChild(root);

        var size = Math.min(H, W * 0.55) - pad * 2, R = size / 2;
        var cx = pad + R, cy = H / 2;
        var ringR = R * 0.72, hubR = R * 0.34;
        var n = nodes.length, step = n ? Math.PI * 2 / n : 0;
        var nodeR = Math.max(10, Math.min(R * 0.2, n > 1 ? ringR * Math.sin(step / 2) * 0.85 : R * 0.2));

        var svg = el('svg', {width: W, height: H, style: 'position:absolute;left:0;top:0;'}, root);
        el('circle', {cx: cx, cy: cy, r: ringR, fill: 'none', stroke: theme, 'stroke-opacity': 0.35,
            'stroke-dasharray': '4 6'}, svg);
        var spokes = el('g', {}, svg);
        var link = el('line', {stroke: theme, 'stroke-width': 1.5, 'stroke-opacity': 0.8}, svg);
        var gear = el('path', {d: gearPath(hubR, 14), fill: theme, 'fill-opacity': 0.15, stroke: theme,
            'stroke-width': 2}, svg);
        el('circle', {cx: cx, cy: cy, r: hubR * 0.62, fill: 'none', stroke: theme, 'stroke-opacity': 0.6}, svg);
        var title = options.title == null ? '' : String(options.title);
        var titleText = el('text', {x: cx, y: cy, fill: '#fff', 'text-anchor': 'middle', 'dominant-baseline': 'central',
            'font-size': fitFont(title, hubR * 1.2, hubR * 0.36), 'font-weight': 'bold'}, svg);
        titleText.textContent = title;

        var nodeFont = nodes.reduce(function (m, node) {
            return Math.min(m, fitFont(node.name, nodeR * 1.7, nodeR * 0.5));
        }, nodeR * 0.5);
        var items = nodes.map(function (node, i) {
            var g = el('g', {style: 'cursor:pointer'}, svg);
            var spoke = el('line', {stroke: theme, 'stroke-opacity': 0.3}, spokes);
            var c = el('circle', {r: nodeR, stroke: theme, 'stroke-width': 2}, g);
            var t = el('text', {'text-anchor': 'middle', 'dominant-baseline': 'central',
                'font-size': nodeFont}, g);
            t.textContent = node.name;
            el('title', {}, g).textContent = node.name;
            g.addEventListener('click', function () {
                api.focus(i, true);
            });
            return {g: g, c: c, t: t, spoke: spoke};
        });

        var panelLeft = cx + R + pad;
        var panel = document.createElement('div');
        panel.style.cssText = 'position:absolute;top:' + pad + 'px;bottom:' + pad + 'px;left:' + panelLeft
            + 'px;right:' + pad + 'px;display:flex;flex-direction:column;justify-content:center;color:#fff;';
        var head = document.createElement('div');
        head.style.cssText = 'font-size:' + Math.max(14, Math.min(28, H / 14)) + 'px;font-weight:bold;color:' + theme
            + ';margin-bottom:8px;border-bottom:1px solid ' + theme + ';padding-bottom:6px;';
        var body = document.createElement('div');
        body.style.cssText = 'font-size:' + Math.max(12, Math.min(18, H / 24)) + 'px;line-height:1.5;white-space:pre-wrap;overflow:hidden;';
        panel.appendChild(head);
        panel.appendChild(body);
        root.appendChild(panel);

        var offset = 0, current = -1, timer = null, anim = null;

        function layout() {
            gear.setAttribute('transform', 'translate(' + cx + ',' + cy + ') rotate(' + (offset * 180 / Math.PI) + ')');
            items.forEach(function (it, i) {
                var a = offset + i * step, x = cx + ringR * Math.cos(a), y = cy + ringR * Math.sin(a);
                it.g.setAttribute('transform', 'translate(' + x.toFixed(2) + ',' + y.toFixed(2) + ')');
                it.spoke.setAttribute('x1', cx + hubR * Math.cos(a));
                it.spoke.setAttribute('y1', cy + hubR * Math.sin(a));
                it.spoke.setAttribute('x2', x - nodeR * Math.cos(a));
                it.spoke.setAttribute('y2', y - nodeR * Math.sin(a));
                if (i === current) {
                    link.setAttribute('x1', x + nodeR);
                    link.setAttribute('y1', y);
                    link.setAttribute('x2', panelLeft - 4);
                    link.setAttribute('y2', cy);
                }
            });
            link.style.display = current < 0 ? 'none' : '';
        }

        function turnTo(target) {
            if (anim) {
                global.cancelAnimationFrame(anim);
            }
            var from = offset, d = target - from, t0 = Date.now(), ms = Math.min(700, duration * 0.5);
            d = ((d % (Math.PI * 2)) + Math.PI * 3) % (Math.PI * 2) - Math.PI;
            function frame() {
                var p = Math.min(1, (Date.now() - t0) / ms), e = p < 0.5 ? 2 * p * p : 1 - Math.pow(-2 * p + 2, 2) / 2;
                offset = from + d * e;
                layout();
                anim = p < 1 ? global.requestAnimationFrame(frame) : null;
            }
            anim = global.requestAnimationFrame(frame);
        }

        var api = {
            focus: function (i, restart) {
                if (!n) {
                    return;
                }
                current = ((i % n) + n) % n;
                items.forEach(function (it, k) {
                    var on = k === current;
                    it.c.setAttribute('fill', theme);
                    it.c.setAttribute('fill-opacity', on ? 1 : 0.12);
                    it.t.setAttribute('fill', on ? '#000' : '#fff');
                    it.t.setAttribute('font-weight', on ? 'bold' : 'normal');
                });
                head.textContent = nodes[current].name;
                body.textContent = nodes[current].value == null ? '' : String(nodes[current].value);
                turnTo(-current * step);
                if (restart) {
                    start();
                }
            },
            index: function () {
                return current;
            },
            destroy: function () {
                clearInterval(timer);
                if (anim) {
                    global.cancelAnimationFrame(anim);
                }
                dom.innerHTML = '';
            }
        };

        function start() {
            clearInterval(timer);
            if (n > 1) {
                timer = setInterval(function () {
                    api.focus(current + 1);
                }, duration);
            }
        }

        first = n ? ((first || 0) % n + n) % n : 0;
        offset = -first * step;
        layout();
        api.focus(first, true);
        return api;
    }

    global.VanGeer = {draw: draw};
})(window);
