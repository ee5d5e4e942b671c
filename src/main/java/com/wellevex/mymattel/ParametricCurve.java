/*
 * Builds an easing curve from text such as "name(v0, v1, ..., vn)". The comma-separated numbers
 * become evenly spaced samples over [0, 1]. They are padded with shifted copies on both sides and
 * fitted with a Spline, which evaluate and derivative then query.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.Easing;
import java.util.Arrays;

public class ParametricCurve extends Easing {
    public Spline mSpline;

    public ParametricCurve(String config) {
        definition = config;
        // Half the text length is an upper bound on how many numbers it can hold, since each needs
        // at least a digit and a separator.
        double[] values = new double[config.length() / 2];
        int start = config.indexOf('(') + 1;
        int next = config.indexOf(',', start);
        int count = 0;
        while (next != -1) {
            values[count] = Double.parseDouble(config.substring(start, next).trim());
            start = next + 1;
            next = config.indexOf(',', start);
            count++;
        }
        values[count] = Double.parseDouble(config.substring(start, config.indexOf(')', start)).trim());

        double[] x = Arrays.copyOf(values, count + 1);
        // Originals fill indices len to 2·len, with shifted copies after and before them; for
        // example, 3 values give len 2, gap 0.5 and size 7, with t running from -1 to 2.
        int size = x.length * 3 - 2;

        int len = x.length - 1;
        double gap = 1.0 / len;

        double[][] points = new double[size][1];
        double[] ts = new double[size];
        for (int i = 0; i < x.length; i++) {
            points[i + len][0] = x[i];
            ts[i + len] = i * gap;
            if (i > 0) {
                points[len * 2 + i][0] = x[i] + 1;
                ts[len * 2 + i] = (i * gap) + 1;

                points[i - 1][0] = x[i] - 1 - gap;
                ts[i - 1] = (i * gap) + -1 - gap;
            }
        }
        mSpline = new Spline(ts, points);
        System.out.println(" 0 " + mSpline.getPos(0, 0));
        System.out.println(" 1 " + mSpline.getPos(1, 0));
    }

    @Override
    public double evaluate(double v) {
        return mSpline.getPos(v, 0);
    }

    @Override
    public double derivative(double v) {
        return mSpline.getSlope(v, 0);
    }
}
