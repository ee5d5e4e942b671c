/*
 * On each animation frame, the OtpView's text paint is scaled and faded by the animator's current
 * value, and then a redraw is requested.
 */
package com.wellevex.mymattel;

import android.animation.ValueAnimator;

import com.mukesh.OtpView;

/**
 *Animates the text when scaling and fading in.
 */
 public class OtpViewAnimator implements ValueAnimator.AnimatorUpdateListener {
 public final OtpView otpView;

  public OtpViewAnimator(OtpView otpView) {
    this.otpView = otpView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // The animated value must be a Float; at 0.5 the text is half size and the alpha is (int)
    // 127.5, which is 127.
    float multiplier = (float) animator.getAnimatedValue();
    otpView.OooO00o_15.setTextSize(otpView.getTextSize() * multiplier);
    otpView.OooO00o_15.setAlpha((int) (multiplier * 255));
    otpView.postInvalidate();
  }
}
