/*
 * Fades an icon: each animation frame's float value becomes the alpha of the delegate's icon view,
 * with this listener registered on a ValueAnimator.
 */
package com.wellevex.mymattel;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DropdownIconDelegate delegate;

    public AlphaUpdateListener(DropdownIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        IconDelegate iconDelegate = this.delegate;
        Objects.requireNonNull(iconDelegate);
        // The animator must produce Float values, or this cast throws ClassCastException.
        float alpha = (Float) valueAnimator.getAnimatedValue();
        iconDelegate.iconView.setAlpha(alpha);
    }
}
