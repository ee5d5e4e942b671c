/*
 * When an animation ends, this listener resets the owning delegate's state and then starts the
 * delegate's fade-in animator, which chains the two animations.
 */
package com.wellevex.mymattel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final IconAnimationDelegate owner;

    public AnimatorEndListener(IconAnimationDelegate iconAnimationDelegate) {
        this.owner = iconAnimationDelegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.resetState();
        this.owner.fadeInAnimator.start();
    }
}
