/*
 * When the animation is cancelled, sets the indicator's OooO0o0 to targetProgress cast to int
 * (72.9 becomes 72), invalidates the indicator so it redraws, and sets OooO00o_5 to null; other
 * callbacks come from BaseAnimatorListener.
 */
package com.wellevex.mymattel;

import android.animation.Animator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class ProgressAnimatorListener extends BaseAnimatorListener {
    public final CircularProgressIndicator indicator;
    public final double targetProgress;

    public ProgressAnimatorListener(CircularProgressIndicator indicator, double d) {
        this.indicator = indicator;
        this.targetProgress = d;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        CircularProgressIndicator circularProgressIndicator = this.indicator;
        circularProgressIndicator.OooO0o0 = (int) this.targetProgress;
        circularProgressIndicator.invalidate();
        this.indicator.OooO00o_5 = null;
    }
}
