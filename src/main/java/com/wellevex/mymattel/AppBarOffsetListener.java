/*
 * Each animation frame's value is passed as an offset to the collapsing helper given at
 * construction. It is also passed to the app bar's status bar foreground when that foreground is
 * an AppBarDrawable, so both get the same float each frame.
 */
package com.wellevex.mymattel;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBar;
    public final AppBarDrawable collapsingHelper;

    public AppBarOffsetListener(AppBarLayout appBar, AppBarDrawable collapsingHelper) {
        this.appBar = appBar;
        this.collapsingHelper = collapsingHelper;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float offset = (float) animation.getAnimatedValue();
        this.collapsingHelper.updateOffset(offset);
        Drawable d = this.appBar.getStatusBarForeground();
        if (d instanceof AppBarDrawable) {
            ((AppBarDrawable) d).updateOffset(offset);
        }
        Objects.requireNonNull(this.appBar);
    }
}
