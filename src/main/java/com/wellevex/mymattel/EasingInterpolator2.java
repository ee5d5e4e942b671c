/*
 * Adapts a constraint-layout Easing curve to an Android Interpolator: animation progress passes
 * through easing.ease, and the double result narrows to float.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.Easing;
import android.view.animation.Interpolator;

public class EasingInterpolator2 implements Interpolator {
    public final Easing easing;

    public EasingInterpolator2(Easing easing) {
        this.easing = easing;
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float progress) {
        return (float) this.easing.ease(progress);
    }
}
