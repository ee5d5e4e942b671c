/*
 * Supplies saved state by sending the stop event to the host's lifecycle registry. It returns an
 * empty Bundle, so no values are written into the saved state.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class LifecycleStateSaver implements StateRegistry.StateProvider {
    public final ActivityHost host;

    public LifecycleStateSaver(ActivityHost activityHost) {
        this.host = activityHost;
    }

    @Override
    public final Bundle saveState() {
        ActivityHost activityHost = this.host;
        // Repeats until the call reports that nothing was left to mark.
        while (ActivityHost.isAtLeast(activityHost.getLifecycle(), Lifecycle.State.CREATED)) {
        }
        activityHost.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
