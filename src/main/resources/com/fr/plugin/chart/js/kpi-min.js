/*
 * kpi-min: the KPI card library (plain DOM + CSS, styles in vanKPI.css).
 * new VanKPI(dom, options) draws a card framed in options.themeColor on options.background with the
 * KPI title and the current name and value (options.formatter, coloured by the band of
 * options.valueColor that holds it), going to the next pair every options.interval seconds.
 * type "kpi1" adds a light sweep across the card, "kpi2" light points running along the frame.
 */
(function (global) {
    function el(tag, cls, parent) {
        var e = document.createElement(tag);
        e.className = cls;
        if (parent) {
            parent.appendChild(e);
        }
        return e;
    }

    /* The colour of the band that holds v; below all bands the first, above them the last. */
    function bandColor(v, valueColor) {
        var colors = (valueColor && valueColor.colors) || [], bounds = (valueColor && valueColor.values) || [];
        if (!colors.length) {
            return '#ffffff';
        }
        for (var j = 0; j < colors.length && j + 1 < bounds.length; j++) {
            var a = Math.min(bounds[j], bounds[j + 1]), b = Math.max(bounds[j], bounds[j + 1]);
            if (v >= a && v <= b) {
                return colors[j];
            }
        }
        return v < Math.min.apply(null, bounds.length ? bounds : [v]) ? colors[0] : colors[colors.length - 1];
    }

    function formatValue(v, pattern) {
        if (pattern && global.FR && FR.contentFormat) {
            return FR.contentFormat(v, pattern);
        }
        return String(v);
    }

    function VanKPI(dom, options) {
        var self = this, o = this.options = options || {};
        var theme = o.themeColor || 'rgb(0,252,252)';
        this.dom = dom;
        this.names = o.names || [];
        this.values = o.values || [];
        this.index = 0;

        dom.innerHTML = '';
        this.root = el('div', 'van-kpi', dom);
        this.root.style.background = o.background || 'transparent';
        var card = this.card = el('div', 'van-kpi-card', this.root);
        card.style.borderColor = theme;
        card.style.boxShadow = '0 0 0.8em ' + theme + ', inset 0 0 1.2em ' + theme;
        var title = el('div', 'van-kpi-title', card);
        title.textContent = o.title == null ? '' : o.title;
        title.style.background = theme;
        title.style.color = o.nameColor || 'rgb(21,21,56)';
        if (!title.textContent) {
            title.style.display = 'none';
        }
        this.body = el('div', 'van-kpi-body', card);
        this.name = el('div', 'van-kpi-name', this.body);
        this.value = el('div', 'van-kpi-value', this.body);
        if (o.type === 'kpi2') {
            for (var i = 0; i < 4; i++) {
                var dot = el('span', 'van-kpi-electron', card);
                dot.style.background = theme;
                dot.style.boxShadow = '0 0 0.5em 0.2em ' + theme;
                dot.style.animationDelay = (-1.5 * i) + 's';
            }
        } else {
            el('div', 'van-kpi-shine', el('div', 'van-kpi-glass', card));
        }
        this.resize();
        this.show(0);
        var seconds = parseFloat(o.interval);
        if (this.values.length > 1) {
            this.timer = setInterval(function () {
                self.show((self.index + 1) % self.values.length);
            }, (seconds > 0 ? seconds : 6) * 1000);
        }
    }

    VanKPI.prototype.show = function (i) {
        var v = this.values[i];
        this.index = i;
        this.name.textContent = this.names[i] == null ? '' : this.names[i];
        this.value.textContent = v == null ? '-' : formatValue(v, this.options.formatter);
        this.value.style.color = v == null ? '#ffffff' : bandColor(v, this.options.valueColor);
    };

    VanKPI.prototype.resize = function () {
        var w = this.dom.clientWidth || 400, h = this.dom.clientHeight || 200;
        this.root.style.fontSize = Math.max(10, Math.min(w / 18, h / 9)) + 'px';
    };

    VanKPI.prototype.dispose = function () {
        clearInterval(this.timer);
    };

    VanKPI.bandColor = bandColor;
    global.VanKPI = VanKPI;
})(window);
