/*
 * Converts between packed ARGB colors and CAM16 appearance attributes. fromInt linearizes the
 * pixel, runs it through the RGB-to-XYZ and XYZ-to-CAM16 matrices and the rgbD adaptation gains,
 * then through the nonlinear response compression. From that it derives hue, J, chroma and the J*,
 * a*, b* coordinates. fromJch computes the same derived values straight from a given J, chroma and
 * hue. Both use ColorAppearance.DEFAULT, while toInt inverts the model under whatever conditions
 * it is passed. Instances hold only the six public fields, fixed at construction.
 */
package com.wellevex.mymattel;

import android.graphics.Color;

public class Cam16Color {

    public final float hue;
    public final float chroma;
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public static Cam16Color fromInt(int i) {
        ColorAppearance t = ColorAppearance.DEFAULT;
        float red = ListUtils.linearized(Color.red(i));
        float green = ListUtils.linearized(Color.green(i));
        float blue = ListUtils.linearized(Color.blue(i));
        float[][] fArr = ListUtils.RGB_TO_XYZ;
        // Each row of RGB_TO_XYZ dotted with the linear channels gives X, Y and Z in that order.
        float[] fArr2 = new float[]{fArr[0][0] * red + fArr[0][1] * green + fArr[0][2] * blue, fArr[1][0] * red + fArr[1][1] * green + fArr[1][2] * blue, red * fArr[2][0] + green * fArr[2][1] + blue * fArr[2][2]};
        float[][] fArr3 = ListUtils.XYZ_TO_CAM16RGB;
        float f6 = fArr2[0] * fArr3[0][0] + fArr2[1] * fArr3[0][1] + fArr2[2] * fArr3[0][2];
        float f7 = fArr2[0] * fArr3[1][0] + fArr2[1] * fArr3[1][1] + fArr2[2] * fArr3[1][2];
        float f8 = fArr2[0] * fArr3[2][0] + fArr2[1] * fArr3[2][1] + fArr2[2] * fArr3[2][2];
        float[] fArr4 = t.rgbD;
        // Per-channel adaptation gains from the viewing conditions are applied before compression;
        // toInt divides by the same array to undo them.
        float f9 = fArr4[0] * f6;
        float f10 = fArr4[1] * f7;
        float f11 = fArr4[2] * f8;
        // Taking the absolute value keeps Math.pow from returning NaN on negative responses; the
        // signum factor below puts the sign back.
        float f13 = (float) Math.pow(Math.abs(f9) * t.fl / 100.0, 0.42);
        float f14 = (float) Math.pow(Math.abs(f10) * t.fl / 100.0, 0.42);
        float f15 = (float) Math.pow(Math.abs(f11) * t.fl / 100.0, 0.42);
        // The compression saturates toward 400: a powered value of 27.13 gives exactly 400 * 27.13
        // / 54.26 = 200.
        float redAdapted = Math.signum(f9) * 400.0f * f13 / (f13 + 27.13f);
        float greenAdapted = Math.signum(f10) * 400.0f * f14 / (f14 + 27.13f);
        float blueAdapted = Math.signum(f11) * 400.0f * f15 / (f15 + 27.13f);
        // f21 and f26 are the two opponent axes whose angle is the hue, f27 feeds the chroma
        // denominator, and achromatic is the unscaled achromatic response later multiplied by nbb.
        float f21 = (float) (greenAdapted * -12.0 + redAdapted * 11.0 + blueAdapted) / 11.0f;
        float f26 = (float) (redAdapted + greenAdapted - blueAdapted * 2.0) / 9.0f;
        float f27 = (21.0f * blueAdapted + (redAdapted * 20.0f + greenAdapted * 20.0f)) / 20.0f;
        float achromatic = (redAdapted * 40.0f + greenAdapted * 20.0f + blueAdapted) / 20.0f;
        float hue = (float) Math.atan2(f26, f21) * 180.0f / 3.1415927f;
        // keep the hue within [0, 360)
        if (hue < 0.0f) {
            // For example, atan2 giving -30 degrees becomes 330.
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        // J is the scaled achromatic response relative to white (aw) raised to c times z, so a
        // color whose scaled response equals aw gets J = 100.
        float j = (float) Math.pow(achromatic * t.nbb / t.aw, t.c * t.z) * 100.0f;
        float sqrt = 4.0f / t.c * (float) Math.sqrt(j / 100.0f);
        float q = (t.aw + 4.0f) * sqrt * t.flRoot;
        // Hues below 20.14 are shifted up by 360 before the eccentricity cosine, so the angle used
        // lies between 20.14 and 380.14; toInt applies the cosine to the raw hue.
        float f28 = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * t.nc * t.ncb * (float) Math.sqrt(f26 * f26 + f21 * f21) / (f27 + 0.305f);
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, t.n), 0.73d) * (float) Math.pow(f28, 0.9);
        // Chroma is alpha scaled by sqrt(J/100), so at J = 0 it is 0 whatever alpha is.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = chroma * t.flRoot;
        float s = (float) Math.sqrt(alpha * t.c / (t.aw + 4.0f)) * 50.0f;
        // 43.85965 is 1/0.0228, so M* = ln(1 + 0.0228 M) / 0.0228, which grows nearly linearly for
        // small M.
        float mstar = (float) Math.log(0.0228f * m + 1.0f) * 43.85965f;
        double radians = hueRadians;
        // J* is 1.7 J / (1 + 0.007 J); for J = 50 that is 85 / 1.35, about 62.96. a* and b* place
        // M* at the hue angle.
        return new Cam16Color(hue, chroma, j, q, m, s, 1.7f * j / (0.007f * j + 1.0f), mstar * (float) Math.cos(radians), mstar * (float) Math.sin(radians));
    }

    public static Cam16Color fromJch(float f, float f2, float f3) {
        ColorAppearance t = ColorAppearance.DEFAULT;
        float f4 = 4.0f / t.c;
        double d = f / 100.0;
        float f5 = f4 * (float) Math.sqrt(d);
        float f6 = (t.aw + 4.0f) * f5;
        float flRoot = t.flRoot;
        float m = f2 * flRoot;
        // Dividing chroma by sqrt(J/100) recovers alpha, the same value fromInt feeds into this
        // saturation formula.
        float s = (float) Math.sqrt(f2 / (float) Math.sqrt(d) * t.c / (t.aw + 4.0f)) * 50.0f;
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double radians = 3.1415927f * f3 / 180.0f;
        return new Cam16Color(f3, f2, f, f6 * flRoot, m, s, (1.7f * f) / ((0.007f * f) + 1.0f), mstar * (float) Math.cos(radians), mstar * (float) Math.sin(radians));
    }

    public Cam16Color(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9) {
        this.hue = f;
        this.chroma = f2;
        this.j = f3;
        this.jstar = f7;
        this.astar = f8;
        this.bstar = f9;
    }

    public int toInt(ColorAppearance t) {
        // Recovers alpha as chroma / sqrt(J/100); a zero chroma or zero J short-circuits to 0, so
        // the division by sqrt(0) never runs.
        float sqrt = (this.chroma == 0.0f || this.j == 0.0f) ? 0.0f : (this.chroma / ((float) Math.sqrt(this.j / 100.0)));
        // Inverts alpha = k * t^0.9 by raising alpha / k to the power 1/0.9.
        float pow = (float) Math.pow(sqrt / Math.pow(1.64d - Math.pow(0.29d, t.n), 0.73d), 1.1111111111111112d);
        double radians = this.hue * 3.1415927f / 180.0f;
        float cos = ((float) (Math.cos(radians + 2.0d) + 3.8d)) * 0.25f;
        float pow2 = t.aw * ((float) Math.pow(this.j / 100.0, 1.0 / t.c / t.z));
        float f = cos * 3846.1538f * t.nc * t.ncb;
        float f2 = pow2 / t.nbb;
        float sin = (float) Math.sin(radians);
        float cos2 = (float) Math.cos(radians);
        float f3 = ((0.305f + f2) * 23.0f) * pow;
        // f4 solves the opponent equations for the magnitude along the hue direction; f5 and f6
        // are its components on the two axes.
        float f4 = f3 / ((pow * 108.0f * sin) + ((11.0f * pow * cos2) + (f * 23.0f)));
        float f5 = f4 * cos2;
        float f6 = f4 * sin;
        float f7 = f2 * 460.0f;
        // These three lines undo the opponent-axis combination, giving the compressed channel
        // responses from the achromatic term f7 and the two axis components.
        float f8 = ((451.0f * f5) + f7 + (288.0f * f6)) / 1403.0f;
        float f9 = ((f7 - (891.0f * f5)) - (261.0f * f6)) / 1403.0f;
        float f10 = ((f7 - (f5 * 220.0f)) - (f6 * 6300.0f)) / 1403.0f;
        // Inverse of the compression, with 2.38095 being 1/0.42; for magnitudes above 400 the
        // quotient turns negative and Math.max clamps it to 0.
        float signum = 100.0f / t.fl * Math.signum(f8) * ((float) Math.pow((float) Math.max(0.0d, (Math.abs(f8) * 27.13d) / (400.0d - Math.abs(f8))), 2.380952380952381d));
        float signum2 = 100.0f / t.fl * Math.signum(f9) * ((float) Math.pow((float) Math.max(0.0d, (Math.abs(f9) * 27.13d) / (400.0d - Math.abs(f9))), 2.380952380952381d));
        float signum3 = 100.0f / t.fl * Math.signum(f10) * ((float) Math.pow((float) Math.max(0.0d, (Math.abs(f10) * 27.13d) / (400.0d - Math.abs(f10))), 2.380952380952381d));
        float[] fArr = t.rgbD;
        // Dividing by rgbD removes the adaptation gains that fromInt multiplied in.
        float f11 = signum / fArr[0];
        float f12 = signum2 / fArr[1];
        float f13 = signum3 / fArr[2];
        float[][] fArr2 = ListUtils.CAM16RGB_TO_XYZ;
        float f14 = fArr2[0][0] * f11 + fArr2[0][1] * f12 + fArr2[0][2] * f13;
        float f15 = fArr2[1][0] * f11 + fArr2[1][1] * f12 + fArr2[1][2] * f13;
        return ColorConverter.xyzToInt(f14, f15, f11 * fArr2[2][0] + f12 * fArr2[2][1] + f13 * fArr2[2][2]);
    }
}
