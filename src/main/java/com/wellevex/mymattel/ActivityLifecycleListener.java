/*
 * Forwards each Android activity lifecycle callback to the owning bridge. It wraps the activity
 * (and, on creation, its bundle) in a task and submits it to owner.executor, so the callback
 * returns without doing the work itself. Started and stopped share one task class, and paused and
 * destroyed share another; an int flag of 0 or 1 tells each pair apart. Saving instance state is
 * the one callback that waits: it gives its task a BlockingBundleResult and copies any bundle that
 * arrives into outState.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Dispatches activity lifecycle callbacks onto the bridge's executor.
 *
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
  public final MeasurementBridge owner;

  public ActivityLifecycleListener(MeasurementBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    MeasurementBridge bridge = owner;
    CreatedActivityTask task = new CreatedActivityTask(this, bundle, activity);
    bridge.executor.execute(task);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    MeasurementBridge bridge = owner;
    // Flag 0 marks a start; onActivityStopped passes 1 to the same task class.
    StartedOrStoppedActivityTask task = new StartedOrStoppedActivityTask(this, activity, 0);
    bridge.executor.execute(task);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    MeasurementBridge bridge = owner;
    ResumedActivityTask task = new ResumedActivityTask(this, activity);
    bridge.executor.execute(task);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    MeasurementBridge bridge = owner;
    // Flag 0 marks a pause; onActivityDestroyed reuses this class with 1.
    PausedOrDestroyedActivityTask task = new PausedOrDestroyedActivityTask(this, activity, 0);
    bridge.executor.execute(task);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    MeasurementBridge bridge = owner;
    StartedOrStoppedActivityTask task = new StartedOrStoppedActivityTask(this, activity, 1);
    bridge.executor.execute(task);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    BlockingBundleResult result = new BlockingBundleResult();
    MeasurementBridge bridge = owner;
    SaveStateActivityTask task = new SaveStateActivityTask(this, activity, result);
    bridge.executor.execute(task);
    // Waits up to 50 ms for the saved state.
    Bundle bundle = result.awaitBundle(50L);
    // On a null result outState is left untouched, so the activity keeps only the state it saved
    // itself.
    if (bundle != null) {
      outState.putAll(bundle);
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    MeasurementBridge bridge = owner;
    PausedOrDestroyedActivityTask task = new PausedOrDestroyedActivityTask(this, activity, 1);
    bridge.executor.execute(task);
  }
}
