/*
 * Drives an animation frame by frame. Each update reads the animated value as a Float, so the
 * animator must produce floats. It passes that value with the stored state first to OooO0Oo and
 * then to OooO00o with false, and finally calls invalidateSelf to redraw.
 */
package com.wellevex.mymattel;

import android.animation.ValueAnimator;

public class yf implements ValueAnimator.AnimatorUpdateListener {

    public final ag OooO00o;
    public final ag.OooO00o OooO00o_5;

    public yf(ag drawable, ag.OooO00o state) {
        this.OooO00o = drawable;
        this.OooO00o_5 = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        this.OooO00o.OooO0Oo(animatedValue, this.OooO00o_5);
        this.OooO00o.OooO00o(animatedValue, this.OooO00o_5, false);
        this.OooO00o.invalidateSelf();
    }
}
