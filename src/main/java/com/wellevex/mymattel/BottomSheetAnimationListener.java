/*
 * Forwards each frame's value from a ValueAnimator to the shape drawable held by a
 * BottomSheetBehavior, so the drawable's interpolation follows the running animation.
 */
package com.wellevex.mymattel;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Passes each animated value to the sheet's shape drawable as its interpolation.
 */
public class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects the animator to produce Float values; any other value type throws
        // ClassCastException here.
        final float newFactor = (float) animation.getAnimatedValue();
        InterpolatedShapeDrawable materialShapeDrawable = behavior.OooO00o_15;
        // If the behavior holds no drawable, the update is dropped instead of failing.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setInterpolation(newFactor);
        }
    }
}
