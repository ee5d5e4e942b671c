/*
 * Declares five callbacks, each given a target View and an int type, that an implementing
 * container receives during a nested scroll: start, acceptance, pre-scroll, scroll and stop.
 */
package com.wellevex.mymattel;

import android.view.View;

public interface NestedScrollingParent {
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
