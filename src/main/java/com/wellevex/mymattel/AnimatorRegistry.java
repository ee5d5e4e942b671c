/*
 * Keeps a list of animators paired with id arrays and tracks one running animator in the animator
 * field. register stores each pair and attaches the shared end listener, which clears that field
 * when its animator finishes.
 */
package com.wellevex.mymattel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorRegistry {
    public AnimatorEntry current = null;
    public final ArrayList<AnimatorEntry> entries = new ArrayList<>();
    // Clears the running animator once it finishes.
    public final Animator.AnimatorListener listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            AnimatorRegistry animatorRegistry = AnimatorRegistry.this;
            // Only the animator held in the field is cleared, so any other registered animator
            // that ends leaves the field untouched.
            if (animatorRegistry.animator == animator) {
                animatorRegistry.animator = null;
            }
        }
    };
    public ValueAnimator animator = null;

    public static class AnimatorEntry {
        public final ValueAnimator animator;
        public final int[] ids;

        public AnimatorEntry(int[] ids, ValueAnimator animator) {
            this.ids = ids;
            this.animator = animator;
        }
    }

    public void register(int[] ids, ValueAnimator valueAnimator) {
        AnimatorEntry animatorEntry = new AnimatorEntry(ids, valueAnimator);
        valueAnimator.addListener(this.listener);
        this.entries.add(animatorEntry);
    }
}
