/*
 * Time gear: a digital clock showing the browser's current time in a time pattern ("HH:mm" or
 * "HH:mm:ss"), in theme-colour digits on the chart background, updated every second; a digit
 * that changes flips in (styles in vantimegear.css).
 * VanTimeGear.draw(dom, options) -> {destroy()}; options as TimeGearChart.addJSON builds them.
 */
(function (global) {
    function pad(n) {
        return n < 10 ? '0' + n : String(n);
    }

    /** Formats a date with the letters H, h, m, s, a of a SimpleDateFormat time pattern. */
    function format(date, pattern) {
        return String(pattern || 'HH:mm:ss').replace(/HH?|hh?|mm?|ss?|a/g, function (t) {
            var h = date.getHours();
            switch (t) {
                case 'HH': return pad(h);
                case 'H': return String(h);
                case 'hh': return pad(h % 12 || 12);
                case 'h': return String(h % 12 || 12);
                case 'mm': return pad(date.getMinutes());
                case 'm': return String(date.getMinutes());
                case 'ss': return pad(date.getSeconds());
                case 's': return String(date.getSeconds());
                default: return h < 12 ? 'AM' : 'PM';
            }
        });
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

    function draw(dom, options) {
        options = options || {};
        var pattern = options.formatter || 'HH:mm:ss';
        var W = dom.clientWidth || 600, H = dom.clientHeight || 400;
        dom.innerHTML = '';
        var root = document.createElement('div');
        root.className = 'vtg-root';
        var bg = document.createElement('div');
        bg.className = 'vtg-bg';
        paintBackground(bg, options.background, options.opacity);
        var face = document.createElement('div');
        face.className = 'vtg-face';
        face.style.color = options.themeColor || 'rgb(0,252,252)';
        root.appendChild(bg);
        root.appendChild(face);
        dom.appendChild(root);

        var shown = '', cells = [], timer = null;

        function render() {
            var now = new Date(), text = format(now, pattern);
            if (text.length !== shown.length) {
                face.innerHTML = '';
                cells = [];
                var width = 0;
                for (var i = 0; i < text.length; i++) {
                    width += /\d/.test(text.charAt(i)) ? 0.92 : 0.6;
                }
                face.style.fontSize = Math.max(10, Math.min(H * 0.55, W * 0.9 / width)) + 'px';
                for (var j = 0; j < text.length; j++) {
                    var c = document.createElement('div');
                    c.className = /\d/.test(text.charAt(j)) ? 'vtg-cell' : 'vtg-sep';
                    c.appendChild(document.createElement('span'));
                    face.appendChild(c);
                    cells.push(c);
                }
                shown = new Array(text.length + 1).join(' ');
            }
            for (var k = 0; k < text.length; k++) {
                if (text.charAt(k) !== shown.charAt(k)) {
                    var cell = cells[k];
                    cell.firstChild.textContent = text.charAt(k);
                    if (cell.className.indexOf('vtg-cell') === 0) {
                        cell.className = 'vtg-cell';
                        void cell.offsetWidth;
                        cell.className = 'vtg-cell vtg-flip';
                    }
                }
            }
            shown = text;
            timer = setTimeout(render, 1000 - now.getMilliseconds() + 5);
        }

        render();
        return {
            destroy: function () {
                clearTimeout(timer);
                dom.innerHTML = '';
            }
        };
    }

    global.VanTimeGear = {draw: draw, format: format};
})(window);
