/*
 * Keeps two animator collections in step with animator lifecycle: a started animator joins the
 * host's runningAnimators, and an ended one leaves both that list and the tracker map.
 */
package com.wellevex.mymattel;

import androidx.collection.ArrayMap;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorSetTracker extends AnimatorListenerAdapter {
    public final AnimationsContainer host;
    public final ArrayMap tracker;

    public AnimatorSetTracker(AnimationsContainer animationsContainer, ArrayMap animatorSet) {
        this.host = animationsContainer;
        this.tracker = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The animator is the map key, so this drops its entry.
        tracker.remove(animation);
        host.runningAnimators.remove(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        host.runningAnimators.add(animation);
    }
}
