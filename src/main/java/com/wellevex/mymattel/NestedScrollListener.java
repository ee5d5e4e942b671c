/*
 * Extends the nested-scrolling parent contract with a callback that also receives an array for
 * reporting consumed scroll distances.
 */
package com.wellevex.mymattel;

import androidx.core.view.NestedScrollingParent2;
import android.view.View;

public interface NestedScrollListener extends NestedScrollingParent2 {
    void onNestedScrollConsumed(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
