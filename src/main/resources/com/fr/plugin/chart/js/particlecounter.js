/*
 * particlecounter: the particle counter's drawing library (plain canvas).
 * new ParticleCounter(dom, options) shows options.title and, under it, options.content in large
 * digits made of particles that fly in and settle into the glyphs, coloured from options.colors[0]
 * (left) to options.colors[1] (right). The fly-in is replayed every options.refreshTime ms (> 0).
 */
(function (global) {
    var DURATION = 1600;

    function parseColor(c) {
        var m = /rgba?\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)/.exec(c || '');
        if (m) {
            return [+m[1], +m[2], +m[3]];
        }
        m = /^#([0-9a-f]{2})([0-9a-f]{2})([0-9a-f]{2})/i.exec(c || '');
        return m ? [parseInt(m[1], 16), parseInt(m[2], 16), parseInt(m[3], 16)] : [255, 255, 255];
    }

    function mix(a, b, t) {
        return 'rgb(' + Math.round(a[0] + (b[0] - a[0]) * t) + ',' + Math.round(a[1] + (b[1] - a[1]) * t)
            + ',' + Math.round(a[2] + (b[2] - a[2]) * t) + ')';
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
        var o = parseFloat(opacity);
        layer.style.opacity = isNaN(o) ? 1 : o;
    }

    function el(tag, cls, parent) {
        var e = document.createElement(tag);
        e.style.cssText = cls;
        parent.appendChild(e);
        return e;
    }

    function ParticleCounter(dom, options) {
        var self = this, o = this.options = options || {};
        this.dom = dom;
        dom.innerHTML = '';
        var root = el('div', 'position:relative;width:100%;height:100%;overflow:hidden;font-family:sans-serif', dom);
        paintBackground(el('div', 'position:absolute;left:0;top:0;right:0;bottom:0', root), o.background, o.opacity);
        this.title = el('div', 'position:absolute;left:0;right:0;top:8%;text-align:center;color:#fff;opacity:0.9', root);
        this.title.textContent = o.title == null ? '' : o.title;
        this.canvas = el('canvas', 'position:absolute;left:0;top:0', root);
        var colors = o.colors || [];
        this.from = parseColor(colors[0] || 'rgb(0,252,252)');
        this.to = parseColor(colors[1] || colors[0] || 'rgb(185,0,255)');
        this.resize();
        this.play();
        var ms = parseFloat(o.refreshTime);
        if (ms > 0) {
            this.timer = setInterval(function () {
                self.play();
            }, ms);
        }
    }

    ParticleCounter.prototype.resize = function () {
        var ratio = global.devicePixelRatio || 1;
        this.width = this.dom.clientWidth || 400;
        this.height = this.dom.clientHeight || 300;
        this.canvas.width = this.width * ratio;
        this.canvas.height = this.height * ratio;
        this.canvas.style.width = this.width + 'px';
        this.canvas.style.height = this.height + 'px';
        this.ratio = ratio;
        this.title.style.fontSize = Math.max(12, Math.min(this.width / 20, this.height / 10)) + 'px';
        this._build();
        if (!this.frame) {
            this.draw(1);
        }
    };

    /* The particles' resting places: sampled pixels of the text drawn off screen. */
    ParticleCounter.prototype._targets = function (text) {
        var W = this.width, H = this.height, size = Math.min(H * 0.5, W * 1.6 / Math.max(1, text.length));
        var off = document.createElement('canvas'), ctx = off.getContext('2d'), points = [];
        off.width = W;
        off.height = H;
        ctx.font = 'bold ' + size + 'px sans-serif';
        ctx.textAlign = 'center';
        ctx.textBaseline = 'middle';
        ctx.fillText(text, W / 2, H * 0.58);
        var gap = Math.max(3, Math.round(size / 24)), data = ctx.getImageData(0, 0, W, H).data;
        for (var y = 0; y < H; y += gap) {
            for (var x = 0; x < W; x += gap) {
                if (data[(y * W + x) * 4 + 3] > 128) {
                    points.push({x: x, y: y});
                }
            }
        }
        this.radius = gap * 0.45;
        return points;
    };

    /* The particles, each flying from a random place outside to its place in the glyphs. */
    ParticleCounter.prototype._build = function () {
        var self = this, o = this.options, W = this.width, H = this.height;
        var text = o.content == null ? '' : String(o.content);
        this.particles = this._targets(text).map(function (p) {
            var a = Math.random() * Math.PI * 2, d = Math.max(W, H) * (0.4 + Math.random() * 0.4);
            return {
                x0: W / 2 + Math.cos(a) * d, y0: H / 2 + Math.sin(a) * d, x: p.x, y: p.y,
                delay: Math.random() * 0.35, color: mix(self.from, self.to, p.x / W)
            };
        });
    };

    /* Plays the fly-in from the start. */
    ParticleCounter.prototype.play = function () {
        var self = this, start = new Date().getTime();
        clearTimeout(this.frame);
        this._build();
        function step() {
            var t = (new Date().getTime() - start) / DURATION;
            self.draw(t);
            self.frame = t < 1 ? setTimeout(step, 16) : null;
        }
        step();
    };

    /* Draws every particle at time t (0..1) of the fly-in. */
    ParticleCounter.prototype.draw = function (t) {
        var ctx = this.canvas.getContext('2d'), r = this.radius;
        ctx.setTransform(this.ratio, 0, 0, this.ratio, 0, 0);
        ctx.clearRect(0, 0, this.width, this.height);
        for (var i = 0; i < this.particles.length; i++) {
            var p = this.particles[i];
            var k = Math.max(0, Math.min(1, (t - p.delay) / (1 - 0.35)));
            k = 1 - Math.pow(1 - k, 3);
            ctx.fillStyle = p.color;
            ctx.globalAlpha = 0.3 + 0.7 * k;
            ctx.beginPath();
            ctx.arc(p.x0 + (p.x - p.x0) * k, p.y0 + (p.y - p.y0) * k, r, 0, Math.PI * 2);
            ctx.fill();
        }
        ctx.globalAlpha = 1;
    };

    ParticleCounter.prototype.dispose = function () {
        clearInterval(this.timer);
        clearTimeout(this.frame);
    };

    global.ParticleCounter = ParticleCounter;
})(window);
