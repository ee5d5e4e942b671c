/*
 * Animation callbacks for fading in the host's action mode view. On start the view is made
 * visible, and on end its alpha is set to 1 and the host's fadeAnimation is detached and cleared.
 */
package com.wellevex.mymattel;

import android.view.View;

import java.util.WeakHashMap;

public class ViewVisibilityListener extends ParcelWriter {
    public final ActionModeDelegate host;

    public ViewVisibilityListener(ActionModeDelegate host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.host.actionModeView.setAlpha(1.0f);
        this.host.fadeAnimation.setListener(null);
        this.host.fadeAnimation = null;
    }

    @Override
    public void onAnimationStart(View view) {
        this.host.actionModeView.setVisibility(0);
        if (this.host.actionModeView.getParent() instanceof View) {
            View parent = (View) this.host.actionModeView.getParent();
            WeakHashMap<View, ViewAnimation> animators = ViewHelper.viewAnimators;
            // Asks the parent to apply window insets again once the view has become visible.
            ViewHelper.InsetsImpl.requestApplyInsets(parent);
        }
    }
}
