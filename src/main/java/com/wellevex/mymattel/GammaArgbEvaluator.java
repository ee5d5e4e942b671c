/*
 * Animator evaluator that blends two packed ARGB colours given as Integers and returns the blended
 * colour as an Integer.
 */
package com.wellevex.mymattel;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    // Interpolates the colour channels in linear space, then converts them back with gamma 2.2
    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        int startValue = (Integer) obj;
        // Alpha is only scaled to 0..1 and blended as is; it is never gamma-decoded.
        float startAlpha = ((startValue >> 24) & 0xff) / 255.0f;
        int endValue = (Integer) obj2;
        // Each colour byte is scaled to 0..1 and raised to 2.2; e.g. 128 gives about 0.502, then
        // about 0.22.
        float startRed = (float) Math.pow(((startValue >> 16) & 0xff) / 255.0f, 2.2);
        float startGreen = (float) Math.pow(((startValue >> 8) & 0xff) / 255.0f, 2.2);
        float startBlue = (float) Math.pow((startValue & 0xff) / 255.0f, 2.2);
        float endRed = (float) Math.pow(((endValue >> 16) & 0xff) / 255.0f, 2.2);
        float endGreen = (float) Math.pow(((endValue >> 8) & 0xff) / 255.0f, 2.2);
        float endBlue = (float) Math.pow((endValue & 0xff) / 255.0f, 2.2);
        float alpha = EnumHelper.interpolate(((endValue >> 24) & 0xff) / 255.0f, startAlpha, f, startAlpha);
        float red = EnumHelper.interpolate(endRed, startRed, f, startRed);
        float green = EnumHelper.interpolate(endGreen, startGreen, f, startGreen);
        float blue = EnumHelper.interpolate(endBlue, startBlue, f, startBlue);
        // The exponent 0.4545... is 1/2.2, which undoes the decode, so 0.22 maps back to about
        // 128.
        float redValue = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
        float greenValue = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
        float blueValue = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
        // Channels are rounded and shifted into place: alpha into bits 24-31, red 16-23, green
        // 8-15 and blue 0-7.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int argb = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | argb;
    }
}
