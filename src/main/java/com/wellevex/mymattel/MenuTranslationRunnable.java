/*
 * When run, sets the action menu view's horizontal translation to the value the bottom app bar
 * computes from the captured menu view, offset and animate flag.
 */
package com.wellevex.mymattel;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslationRunnable implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int cradleVerticalOffset;
    public final boolean animate;

    public MenuTranslationRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int cradleVerticalOffset, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.cradleVerticalOffset = cradleVerticalOffset;
        this.animate = animate;
    }

    @Override
    public void run() {
        // Only the X translation changes. The bar decides the amount from the three values
        // captured at construction.
        actionMenuView.setTranslationX(bottomAppBar.getActionMenuViewTranslationX(
                actionMenuView, cradleVerticalOffset, animate));
    }
}
