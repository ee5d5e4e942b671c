/*
 * Builds one animator that reveals a RevealWidget in a circle. It pairs an ObjectAnimator, which
 * moves the widget's RevealInfo to a target centre and radius, with the framework circular reveal
 * clip, and plays both together.
 */
package com.wellevex.mymattel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealAnimations {
    public static Animator createCircularReveal(RevealWidget revealWidget, float c, float y,float radius) {

        // Drive the widget's reveal info through the custom CircularRevealProperty and
        // CircularRevealEvaluator.
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofObject(
                        revealWidget,
                        RevealWidget.CircularRevealProperty.PROPERTY,
                        RevealWidget.CircularRevealEvaluator.EVALUATOR,
                        new RevealWidget.RevealInfo(c, y, radius));

        // This is read after the ObjectAnimator is built but before anything runs, so it is the
        // widget's current state and supplies the start radius.
        final RevealWidget.RevealInfo revealInfo = revealWidget.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }

        float startRadius = revealInfo.radius;

        // The cast needs the widget to be a View, and the centre is truncated to whole pixels, so
        // 10.7 becomes 10.
        Animator circularreveal =
                ViewAnimationUtils.createCircularReveal(
                        (View) revealWidget, (int) c, (int) y, startRadius, radius);

        // Run the property animation together with the framework circular reveal.
        AnimatorSet revealAnimatorSet = new AnimatorSet();
        // The set is returned without being started, so the caller must call start().
        revealAnimatorSet.playTogether(objectAnimator,circularreveal);
        return revealAnimatorSet;
    }
}
