/*
 * Stand-in of the host's front-end base for extended charts (not the host itself).
 * A wrapper is made with ExtendedChart.extend({_init: function (dom, options) {...}}); the page
 * creates it with new window[wrapperName](dom, options, paras), where paras lists the chart's
 * hyperlink parameters as {name, formula, props}. A wrapper calls this.fireClick(point) with the
 * clicked data point; the base picks each parameter from it by its props path and shows them.
 * FR.contentFormat formats a value with a number pattern such as "#0.00", "#,##0" or "0.0%".
 */
(function (global) {
    function ExtendedChart(dom, options, paras) {
        this.dom = dom;
        this.options = options || {};
        this.paras = paras || [];
        this._init(dom, this.options);
    }

    ExtendedChart.prototype._init = function (dom, options) {
    };

    ExtendedChart.prototype.resize = function () {
    };

    ExtendedChart.prototype.pick = function (point, props) {
        var o = point;
        for (var i = 0; i < props.length; i++) {
            if (o == null) {
                return undefined;
            }
            o = o[props[i]];
        }
        return o;
    };

    ExtendedChart.prototype.fireClick = function (point) {
        var self = this, lines = [];
        this.paras.forEach(function (para) {
            lines.push(para.formula + ' = ' + self.pick(point, para.props));
        });
        var box = document.getElementById('hyperlink');
        if (box) {
            box.textContent = lines.length ? lines.join('\n') : 'no hyperlink parameters';
        }
        return lines;
    };

    ExtendedChart.extend = function (proto) {
        var Parent = this;
        function Child() {
            Parent.apply(this, arguments);
        }
        Child.prototype = Object.create(Parent.prototype);
        Child.prototype.constructor = Child;
        for (var k in proto) {
            if (Object.prototype.hasOwnProperty.call(proto, k)) {
                Child.prototype[k] = proto[k];
            }
        }
        Child.extend = Parent.extend;
        return Child;
    };

    var FR = global.FR = global.FR || {};
    FR.contentFormat = function (value, pattern) {
        var n = typeof value === 'number' ? value : parseFloat(value);
        if (!pattern || isNaN(n)) {
            return value;
        }
        var percent = pattern.indexOf('%') >= 0;
        if (percent) {
            n = n * 100;
        }
        var body = pattern.replace(/[^#0.,]/g, '');
        var dot = body.indexOf('.');
        var decimals = dot < 0 ? '' : body.substring(dot + 1);
        var fixed = decimals.replace(/#/g, '').length;
        var text = n.toFixed(decimals.length);
        if (decimals.length > fixed) {
            text = text.replace(new RegExp('0{1,' + (decimals.length - fixed) + '}$'), '').replace(/\.$/, '');
        }
        if (body.indexOf(',') >= 0) {
            var parts = text.split('.');
            parts[0] = parts[0].replace(/\B(?=(\d{3})+(?!\d))/g, ',');
            text = parts.join('.');
        }
        return pattern.replace(/[#0.,]+/, text);
    };

    global.ExtendedChart = ExtendedChart;
})(window);
