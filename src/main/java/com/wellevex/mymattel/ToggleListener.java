/*
 * Pauses a ScheduleController while the monitored state is true, cancelling its scheduler. When
 * the state turns false, it clears paused and reschedules only if shouldResume allows.
 */
package com.wellevex.mymattel;

public final class ToggleListener implements StateMonitor.Listener {
    public final ScheduleController owner;

    public ToggleListener(ScheduleController controller) {
        this.owner = controller;
    }

    @Override
    public final void onStateChanged(boolean z) {
        if (!z) {
            this.owner.paused = false;
            if (this.owner.shouldResume()) {
                this.owner.scheduler.schedule();
                return;
            }
            return;
        }
        this.owner.paused = true;
        this.owner.scheduler.cancel();
    }
}
