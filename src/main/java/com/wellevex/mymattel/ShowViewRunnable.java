/*
 * Shows the host's action mode popup and makes its view visible, fading it in when the host allows
 * animation. It shares the host's fadeAnimation field with other callbacks. Any running fade is
 * ended first, and the end callback clears the field so that a later call starts fresh.
 */
package com.wellevex.mymattel;

import android.view.View;

public class ShowViewRunnable implements Runnable {
    public final ActionModeDelegate host;

    public ShowViewRunnable(ActionModeDelegate host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public void run() {
        ActionModeDelegate delegate = this.host;
        delegate.actionModePopup.showAtLocation(this.host.actionModeView, 55, 0, 0);
        // Ending the earlier fade first stops two animations from setting the view's alpha at the
        // same time.
        delegate.endOngoingFadeAnimation();
        if (delegate.shouldAnimateActionModeView()) {
            // Alpha starts at 0 so that animating to 1 gives a visible fade in.
            delegate.actionModeView.setAlpha(0.0f);
            ActionModeDelegate target = this.host;
            ViewAnimation animation = ViewHelper.animate(target.actionModeView);
            animation.alpha(1.0f);
            target.fadeAnimation = animation;
            ViewAnimation fadeAnimation = target.fadeAnimation;
            ParcelWriter listener = new ParcelWriter() {
                @Override
                public void onAnimationEnd(View view) {
                    ShowViewRunnable.this.host.actionModeView.setAlpha(1.0f);
                    ShowViewRunnable.this.host.fadeAnimation.setListener(null);
                    ShowViewRunnable.this.host.fadeAnimation = null;
                }

                @Override
                public void onAnimationStart(View view) {
                    ShowViewRunnable.this.host.actionModeView.setVisibility(0);
                }
            };
            // If the animation's view reference yields null, no listener is attached, so the
            // callbacks that show the view and clear fadeAnimation do not run.
            View view = fadeAnimation.viewRef.get();
            if (view != null) {
                fadeAnimation.applyListener(view, listener);
            }
        } else {
            // Without animation, the view is shown at once at full opacity.
            this.host.actionModeView.setAlpha(1.0f);
            this.host.actionModeView.setVisibility(0);
        }
    }
}
