/*
 * Hooks a BottomAppBar's animation lifecycle: each start raises a counter on the bar, and each end
 * passes the bar to a static BottomAppBar method and then clears one of its fields.
 */
package com.wellevex.mymattel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Counts running animations on the bar
        this.bottomAppBar.OooOo0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs before the field is nulled, so this call can still see the field's previous value.
        BottomAppBar.OooOoo0(this.bottomAppBar);
        this.bottomAppBar.OooO00o = null;
    }
}
