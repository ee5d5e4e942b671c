/*
 * Blends two packed ARGB integers for an animator. Each color channel is unpacked to 0..1 and
 * raised to GAMMA, the pair is passed to Interpolation.interpolate with the fraction, and the
 * result is raised to INVERSE_GAMMA and scaled back to 0..255. Alpha is interpolated directly,
 * without the gamma step.
 */
package com.wellevex.mymattel;

import android.animation.TypeEvaluator;

// Interpolates packed ARGB colors, blending the color channels in linear (gamma 2.2) space.
public class ArgbGammaEvaluator implements TypeEvaluator {
    private static final double GAMMA = 2.2d;
    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();
    /**
     * Equals 1/GAMMA, so a channel survives the round trip: 128/255 ≈ 0.502, raised to 2.2 gives ≈
     * 0.220, and raised back gives 0.502, which is 128 again.
     */
    private static final double INVERSE_GAMMA = 0.45454545454545453d;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        // The mask after the shift drops the sign bits that an arithmetic shift copies down from a
        // negative packed color, such as opaque 0xFF000000.
        float startA = (startInt >> 24 & 0xff) / 255.0f;
        int endInt = (Integer) endValue;
        float startR = (float) Math.pow((startInt >> 16 & 0xff) / 255.0f, GAMMA);
        float startG = (float) Math.pow((startInt >> 8 & 0xff) / 255.0f, GAMMA);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0f, GAMMA);
        float endR = (float) Math.pow((endInt >> 16 & 0xff) / 255.0f, GAMMA);
        float endG = (float) Math.pow((endInt >> 8 & 0xff) / 255.0f, GAMMA);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, GAMMA);
        float a = Interpolation.interpolate((endInt >> 24 & 0xff) / 255.0f, startA, fraction, startA);
        float r = Interpolation.interpolate(endR, startR, fraction, startR);
        float g = Interpolation.interpolate(endG, startG, fraction, startG);
        float b = Interpolation.interpolate(endB, startB, fraction, startB);
        float red = (float) Math.pow(r, INVERSE_GAMMA) * 255.0f;
        float green = (float) Math.pow(g, INVERSE_GAMMA) * 255.0f;
        float blue = (float) Math.pow(b, INVERSE_GAMMA) * 255.0f;
        // Alpha lands in bits 24..31 and may set the sign bit, which the OR below keeps.
        int alpha = Math.round(a * 255.0f) << 24;
        int argb = Math.round(red) << 16 | alpha | Math.round(green) << 8;
        return Integer.valueOf(Math.round(blue) | argb);
    }
}
