/*
 * Forwards Android animator start and end events to an AnimatorCallback, with onAnimationStart
 * calling onStart and onAnimationEnd calling onEnd; cancel and repeat events get the adapter's
 * empty defaults.
 */
package com.wellevex.mymattel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
   public final AnimatorCallback callback;

   public AnimatorCallbackAdapter(AnimatorCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.callback.onEnd();
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.callback.onStart();
   }
}
