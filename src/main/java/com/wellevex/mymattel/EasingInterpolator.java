/*
 * Lets an Android animation use a ConstraintLayout Easing curve: each input fraction is passed to
 * the curve, and its double result is narrowed to float.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.Easing;
import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    public final Easing easing;

    public EasingInterpolator(Easing easing) {
        this.easing = easing;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) easing.interpolate(input);
    }
}
