/*
 * Queued on the owner as a task, this forwards an activity's save-instance-state event to the
 * lifecycle callbacks held by that owner. The constructor captures the activity and a bundle
 * result. saveState later wraps the activity and passes it, the bundle result and the inherited
 * flag to onActivitySaveInstanceState.
 */
package com.wellevex.mymattel;

import android.app.Activity;

public final class ActivitySaveAction extends AbstractAnalyticsTask {
    public final Activity activity;
    public final BlockingBundleResult state;
    public final SaveStateOwner saveStateOwner;

    @Override // com.wellevex.mymattel.AbstractAnalyticsTask
    public final void saveState() {
        ActivityLifecycleCallbacks activityLifecycleCallbacks = this.saveStateOwner.owner.callbacks;
        Activity activity = this.activity;
        activityLifecycleCallbacks.onActivitySaveInstanceState(new ActivityWrapper<>(activity), this.state, this.flag);
    }

    public ActivitySaveAction(SaveStateOwner saveStateOwner, Activity activity, BlockingBundleResult blockingBundleResult) {
        // The base task is built with the owner and true.
        super(saveStateOwner.owner, true);
        this.saveStateOwner = saveStateOwner;
        this.activity = activity;
        this.state = blockingBundleResult;
    }
}
