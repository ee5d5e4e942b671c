/*
 * Sets a view's transition visibility, leaving API 28 to the superclass and otherwise calling the
 * View method directly.
 */
package com.wellevex.mymattel;

import android.os.Build;
import android.view.View;

public class TransitionVisibilityCompat extends ViewVisibilityHelper {

    public static boolean transitionVisibilityAllowed = true;

    @Override
    public void setViewTransitionVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setViewTransitionVisibility(view, i);
        } else if (transitionVisibilityAllowed) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError unused) {
                // Static and never set back to true here, so after one failure every later call on
                // any instance does nothing.
                transitionVisibilityAllowed = false;
            }
        }
    }
}
