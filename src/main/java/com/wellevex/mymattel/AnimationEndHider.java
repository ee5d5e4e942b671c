/*
 * Clears the animating flag on the host's animation target when an animation ends. Android also
 * calls onAnimationEnd after a cancel, so a cancelled animation clears the flag too.
 */
package com.wellevex.mymattel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndHider extends AnimatorListenerAdapter {
    public final com.wellevex.mymattel.AnimationHost owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.animationTarget.setAnimating(false);
    }

    public AnimationEndHider(com.wellevex.mymattel.AnimationHost host) {
        this.owner = host;
    }
}
