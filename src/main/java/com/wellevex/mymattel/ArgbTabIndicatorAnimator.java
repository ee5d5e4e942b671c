/*
 * Moves a tab indicator between the selected tab and the next one as a swipe offset runs from 0 to
 * 1. The left and right edges use different easing curves, so the edge on the side of travel leads
 * and the other edge catches up.
 */
package com.wellevex.mymattel;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class ArgbTabIndicatorAnimator extends com.google.android.material.tabs.OooO00o {
    @Override
    public void OooO0O0(TabLayout tabLayout, View selectedTitle, View nextTitle, float offset, Drawable indicator) {
        RectF selectedRect = com.google.android.material.tabs.OooO00o.OooO00o(tabLayout, selectedTitle);
        RectF nextTitleRect = com.google.android.material.tabs.OooO00o.OooO00o(tabLayout, nextTitle);
        final float leftFraction;
        final float rightFraction;

        // Example at offset 0.5: sin gives about 0.707 and easeIn about 0.293. Moving right, the
        // right edge is 70.7% of the way there and the left edge 29.3%, so the indicator stretches
        // and then shrinks to the next tab by offset 1.
        if (selectedRect.left < nextTitleRect.left) {
            leftFraction = easeIn(offset);
            rightFraction = (float) Math.sin(offset * Math.PI / 2);

        } else {
            leftFraction = (float) Math.sin(offset * Math.PI / 2);
            rightFraction = easeIn(offset);

        }

        // Only the horizontal edges are interpolated, from int-truncated tab bounds; top and
        // bottom are copied from the indicator's current bounds.
        indicator.setBounds(
                AnimationMath.lerp((int) selectedRect.left, (int) nextTitleRect.left, leftFraction),
                indicator.getBounds().top,
                AnimationMath.lerp((int) selectedRect.right, (int) nextTitleRect.right, rightFraction),
                indicator.getBounds().bottom);
    }

    public static float easeIn(final float fraction) {
        // Gives 0 at fraction 0 and 1 at fraction 1, rising slowly at first.
        return (float) (1L - Math.cos(fraction * Math.PI / 2));
    }
}
