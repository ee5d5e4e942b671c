/*
 * Relays an Animation's timing into a SwipeRefreshLayout; the layout does the drawing, and the
 * Transformation is left untouched.
 */
package com.wellevex.mymattel;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Animation that forwards its progress to a SwipeRefreshLayout.
 */
public class SwipeProgressAnimation extends Animation {

  public final SwipeRefreshLayout refreshLayout;

  public SwipeProgressAnimation(SwipeRefreshLayout refreshLayout) {
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation transformation) {
    // interpolatedTime has already passed through the interpolator and normally runs from 0 to 1.
    refreshLayout.setAnimationProgress(interpolatedTime);
  }
}
