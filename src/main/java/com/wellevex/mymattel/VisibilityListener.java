/*
 * When the runtime reports it is no longer visible, calls onBackground on the object from its
 * lazyBackground; becoming visible does nothing.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class VisibilityListener implements AppRuntime.Listener {
    public final AppRuntime runtime;

    public VisibilityListener(AppRuntime appRuntime) {
        this.runtime = appRuntime;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        AppRuntime appRuntime = this.runtime;
        // A null runtime throws NullPointerException before the visibility flag is checked.
        Objects.requireNonNull(appRuntime);
        if (z) {
            return;
        }
        appRuntime.lazyBackground.get().onBackground();
    }
}
