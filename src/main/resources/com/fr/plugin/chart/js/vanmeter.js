/*
 * vanmeter: the "sliderDashboard" drawing library of the meter chart (plain canvas).
 * new VanMeter(dom, options, onClick) shows one row of options.dataSet at a time: the row's name,
 * a track from 0 to the goal (or an automatic maximum) in the interval colours, a marker at the
 * value and the value / maximum / percentage texts that are visible, and moves to the next row
 * every options.timeInterval seconds. onClick({value: [value, max, percentage]}) on a click.
 */
(function (global) {
    var AUTO_STOPS = [0, 1 / 3, 2 / 3, 1];

    function num(v) {
        var n = typeof v === 'number' ? v : parseFloat(v);
        return isFinite(n) ? n : null;
    }

    /* Formats n with a java.text.DecimalFormat pattern (# 0 , . % and plain prefix/suffix). */
    function decimalFormat(n, pattern) {
        var p = String(pattern).split(';')[0].replace(/'/g, '');
        var m = /^([^#0,.]*)([#0,]*)(?:\.([#0]*))?(.*)$/.exec(p);
        if (!m || p.indexOf('E') >= 0) {
            return global.FR && FR.contentFormat ? FR.contentFormat(n, pattern) : String(n);
        }
        if (p.indexOf('%') >= 0) {
            n = n * 100;
        } else if (p.indexOf('\u2030') >= 0) {
            n = n * 1000;
        }
        var intPart = m[2], frac = m[3] || '';
        var minFrac = frac.replace(/#/g, '').length;
        var text = Math.abs(n).toFixed(frac.length);
        if (frac.length > minFrac) {
            text = text.replace(new RegExp('0{1,' + (frac.length - minFrac) + '}$'), '').replace(/\.$/, '');
        }
        var parts = text.split('.');
        var minInt = intPart.replace(/[#,]/g, '').length;
        while (parts[0].length < minInt) {
            parts[0] = '0' + parts[0];
        }
        if (minInt === 0 && parts[0] === '0' && parts.length > 1) {
            parts[0] = '';
        }
        var comma = intPart.lastIndexOf(',');
        if (comma >= 0) {
            var size = intPart.length - comma - 1;
            parts[0] = parts[0].replace(new RegExp('\\B(?=(\\d{' + size + '})+(?!\\d))', 'g'), ',');
        }
        return (n < 0 ? '-' : '') + m[1] + parts.join('.') + m[4];
    }

    function format(n, formatter, fallback) {
        if (!formatter || formatter === 'auto') {
            return decimalFormat(n, fallback);
        }
        return decimalFormat(n, formatter);
    }

    /* The smallest of 1, 1.2, 1.5, 2, 2.5, 3, 4, 5, 6, 8 (times a power of ten) that is at least x. */
    function niceCeil(x) {
        if (!(x > 0)) {
            return 1;
        }
        var mag = Math.pow(10, Math.floor(Math.log(x) / Math.LN10));
        var steps = [1, 1.2, 1.5, 2, 2.5, 3, 4, 5, 6, 8, 10];
        for (var i = 0; i < steps.length; i++) {
            if (steps[i] * mag >= x) {
                return steps[i] * mag;
            }
        }
        return 10 * mag;
    }

    /* Paints the {type, value, direction} background on its own layer with the opacity. */
    function paintBackground(layer, bg, opacity) {
        bg = bg || {};
        var v = bg.value;
        if (bg.type === 'color') {
            layer.style.background = v;
        } else if (bg.type === 'gradient' && v && v.length === 2) {
            layer.style.background = 'linear-gradient(' + (bg.direction === 'toRight' ? 'to right' : 'to bottom')
                + ',' + v[0] + ',' + v[1] + ')';
        } else if (bg.type === 'image' && v) {
            var url = typeof v === 'string' ? v : (v.url || v.src || v.path);
            layer.style.background = 'url("' + url + '") center / 100% 100% no-repeat';
        }
        var o = num(opacity);
        layer.style.opacity = o === null ? 1 : o;
    }

    function VanMeter(dom, options, onClick) {
        var self = this;
        this.dom = dom;
        this.options = options || {};
        this.onClick = onClick;
        this.rows = this._rows();
        this.index = 0;
        this.shown = 0;

        this.box = document.createElement('div');
        this.box.className = 'vanmeter';
        var layer = document.createElement('div');
        layer.className = 'vanmeter-bg';
        paintBackground(layer, this.options.background, this.options.opacity);
        this.canvas = document.createElement('canvas');
        this.box.appendChild(layer);
        this.box.appendChild(this.canvas);
        dom.innerHTML = '';
        dom.appendChild(this.box);

        this.canvas.onclick = function () {
            var row = self.rows[self.index];
            if (row && self.onClick) {
                self.onClick({value: [row.value, row.max, row.percentage]});
            }
        };
        this.resize();
        this.show(0);
        var seconds = num(this.options.timeInterval);
        if (this.rows.length > 1) {
            this.timer = setInterval(function () {
                self.show((self.index + 1) % self.rows.length);
            }, (seconds > 0 ? seconds : 6) * 1000);
        }
    }

    /* Rows of dataSet (header skipped) with their maximum and percentage. */
    VanMeter.prototype._rows = function () {
        var data = this.options.dataSet || [], rows = [], top = 0, i;
        var auto = this.options.maxScaleValue === 'auto';
        for (i = 1; i < data.length; i++) {
            var v = num(data[i][1]);
            if (v !== null) {
                top = Math.max(top, v);
            }
        }
        var autoMax = niceCeil(top);
        for (i = 1; i < data.length; i++) {
            var r = data[i], value = num(r[1]);
            var max = auto ? autoMax : num(r[2]);
            if (value === null || max === null) {
                continue;
            }
            rows.push({
                name: r[0] == null ? '' : String(r[0]), value: value, max: max,
                percentage: max === 0 ? 0 : value / max
            });
        }
        return rows;
    };

    VanMeter.prototype.resize = function () {
        var ratio = global.devicePixelRatio || 1;
        this.width = this.dom.clientWidth || 400;
        this.height = this.dom.clientHeight || 300;
        this.canvas.width = this.width * ratio;
        this.canvas.height = this.height * ratio;
        this.canvas.style.width = this.width + 'px';
        this.canvas.style.height = this.height + 'px';
        this.ratio = ratio;
        this.draw(this.shown);
    };

    /* Shows row i, sliding the marker from where it was to the row's value. */
    VanMeter.prototype.show = function (i) {
        var self = this, row = this.rows[i];
        this.index = i;
        if (!row) {
            this.draw(0);
            return;
        }
        var lo = Math.min(0, row.value), hi = row.max > lo ? row.max : lo + 1;
        var target = Math.max(0, Math.min(1, (row.value - lo) / (hi - lo)));
        var from = this.shown, start = new Date().getTime();
        function step() {
            var k = Math.min(1, (new Date().getTime() - start) / 800);
            k = 1 - Math.pow(1 - k, 3);
            self.shown = from + (target - from) * k;
            self.draw(self.shown);
            if (k < 1) {
                self.frame = setTimeout(step, 16);
            }
        }
        clearTimeout(this.frame);
        step();
    };

    /* Fills the track from x0 to x1 (values lo..hi) with the interval colours. */
    VanMeter.prototype._paintTrack = function (ctx, x0, x1, y, h, lo, hi) {
        var ic = this.options.intervalColor || {}, colors = ic.colors || [];
        var g, i;
        function xOf(v) {
            return x0 + (v - lo) / (hi - lo) * (x1 - x0);
        }
        if (ic.type === 'customize' && colors.length && colors[0].range) {
            var first = colors[0], last = colors[colors.length - 1];
            var a = Math.max(x0, Math.min(x1, xOf(first.range[0])));
            var b = Math.max(x0, Math.min(x1, xOf(last.range[1])));
            ctx.fillStyle = first.colors[0];
            ctx.fillRect(x0, y, a - x0, h);
            ctx.fillStyle = last.colors[1];
            ctx.fillRect(b, y, x1 - b, h);
            for (i = 0; i < colors.length; i++) {
                var s = xOf(colors[i].range[0]), e = xOf(colors[i].range[1]);
                var cs = Math.max(x0, Math.min(s, e)), ce = Math.min(x1, Math.max(s, e));
                if (ce <= cs) {
                    continue;
                }
                g = ctx.createLinearGradient(s, 0, e === s ? s + 1 : e, 0);
                g.addColorStop(0, colors[i].colors[0]);
                g.addColorStop(1, colors[i].colors[1]);
                ctx.fillStyle = g;
                ctx.fillRect(cs, y, ce - cs, h);
            }
        } else {
            var list = colors.length ? colors : ['#00D1EE', '#59FF5A', '#FCFF00', '#FF1900'];
            g = ctx.createLinearGradient(x0, 0, x1, 0);
            for (i = 0; i < list.length; i++) {
                g.addColorStop(list.length === 4 ? AUTO_STOPS[i] : i / Math.max(1, list.length - 1), list[i]);
            }
            ctx.fillStyle = g;
            ctx.fillRect(x0, y, x1 - x0, h);
        }
    };

    /* Draws the current row with the marker at fraction k (0..1) of the track. */
    VanMeter.prototype.draw = function (k) {
        var o = this.options, ctx = this.canvas.getContext('2d');
        var W = this.width, H = this.height, row = this.rows[this.index];
        var text = o.textColor || '#ffffff', theme = o.themeColor || '#00fcfc';
        ctx.setTransform(this.ratio, 0, 0, this.ratio, 0, 0);
        ctx.clearRect(0, 0, W, H);
        ctx.textAlign = 'center';
        ctx.textBaseline = 'middle';
        var unit = Math.min(W / 16, H / 9);
        if (!row) {
            ctx.fillStyle = text;
            ctx.globalAlpha = 0.5;
            ctx.font = Math.round(unit * 0.6) + 'px sans-serif';
            ctx.fillText('-', W / 2, H / 2);
            ctx.globalAlpha = 1;
            return;
        }
        var lo = Math.min(0, row.value), hi = row.max > lo ? row.max : lo + 1;
        var x0 = W * 0.1, x1 = W * 0.9, th = Math.max(6, unit * 0.35), ty = H * 0.62 - th / 2;
        var pct = o.percentage || {}, iv = o.indicatorValue || {}, ms = o.maxScale || {};

        ctx.fillStyle = text;
        ctx.font = 'bold ' + Math.round(unit * 0.75) + 'px sans-serif';
        ctx.fillText(row.name, W / 2, H * 0.18);
        if (pct.visible) {
            ctx.fillStyle = theme;
            ctx.font = 'bold ' + Math.round(unit * 1.5) + 'px sans-serif';
            ctx.fillText(format(row.percentage, pct.formatter, '#0.##%'), W / 2, H * 0.38);
        }

        ctx.save();
        ctx.beginPath();
        if (ctx.roundRect) {
            ctx.roundRect(x0, ty, x1 - x0, th, th / 2);
        } else {
            ctx.rect(x0, ty, x1 - x0, th);
        }
        ctx.clip();
        ctx.globalAlpha = 0.25;
        this._paintTrack(ctx, x0, x1, ty, th, lo, hi);
        var xm = x0 + k * (x1 - x0);
        ctx.globalAlpha = 1;
        ctx.beginPath();
        ctx.rect(x0, ty, xm - x0, th);
        ctx.clip();
        this._paintTrack(ctx, x0, x1, ty, th, lo, hi);
        ctx.restore();

        var r = th * 0.9, cy = ty + th / 2;
        ctx.shadowColor = theme;
        ctx.shadowBlur = r * 1.5;
        ctx.fillStyle = '#ffffff';
        ctx.beginPath();
        ctx.arc(xm, cy, r, 0, Math.PI * 2);
        ctx.fill();
        ctx.shadowBlur = 0;
        ctx.lineWidth = Math.max(2, r * 0.35);
        ctx.strokeStyle = theme;
        ctx.stroke();

        ctx.font = Math.round(unit * 0.5) + 'px sans-serif';
        if (iv.visible) {
            var tx = Math.max(x0, Math.min(x1, xm)), tyv = ty - r - unit * 0.55;
            ctx.fillStyle = theme;
            ctx.beginPath();
            ctx.moveTo(xm, ty - r - 2);
            ctx.lineTo(xm - 5, ty - r - 9);
            ctx.lineTo(xm + 5, ty - r - 9);
            ctx.fill();
            ctx.fillStyle = text;
            ctx.fillText(format(row.value, iv.formatter, '#,##0.##'), tx, tyv);
        }
        if (ms.visible) {
            ctx.textAlign = 'right';
            ctx.fillStyle = text;
            ctx.fillText(format(row.max, ms.formatter, '#,##0.##'), x1, ty + th + r + unit * 0.55);
        }
    };

    VanMeter.prototype.dispose = function () {
        clearInterval(this.timer);
        clearTimeout(this.frame);
    };

    VanMeter.decimalFormat = decimalFormat;
    global.VanMeter = VanMeter;
})(window);
