/*
 * Easing curve split at m_A, with one rational segment below it and another at and above it, both
 * shaped by m_skewAlpha. The constructor builds the curve from a definition string.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.Easing;
public class SkewCurve extends Easing {
    public double m_skewAlpha;
    public double m_A;

    @Override
    public double evaluate(double x) {
        double a = this.m_A;
        // Both segments give m_A at x = m_A; with A = 0.5 and alpha = 2, x = 0.25 gives 0.125 /
        // 0.75 ≈ 0.167, and x = 1 gives 1.
        return x < a ? a * x / ((a - x) * this.m_skewAlpha + x) : 1.0d + (x - 1.0d) * (1.0d - a) / (1.0d - x - (a - x) * this.m_skewAlpha);
    }

    @Override
    public double getDiff2(double x) {
        double a = this.m_A;
        double result;
        if (x < a) {
            double skewAlpha = this.m_skewAlpha;
            double denominator = (a - x) * skewAlpha + x;
            result = skewAlpha * a * a / (denominator * denominator);
        } else {
            double skewAlpha = this.m_skewAlpha;
            double offset = a - 1.0d;
            double denominator = (a - x) * -skewAlpha - x + 1.0d;
            result = offset * skewAlpha * offset / (denominator * denominator);
        }
        return result;
    }

    public SkewCurve(String str) {
        this.m_source = str;
        // Alpha is read between the first '(' and the next comma, and A up to the following comma,
        // so text like (2, 0.5, …) is needed; with fewer commas, indexOf returns -1 and substring
        // throws.
        int open = str.indexOf(40);
        int firstComma = str.indexOf(44, open);
        this.m_skewAlpha = Double.parseDouble(str.substring(open + 1, firstComma).trim());
        int start = firstComma + 1;
        this.m_A = Double.parseDouble(str.substring(start, str.indexOf(44, start)).trim());
    }
}
