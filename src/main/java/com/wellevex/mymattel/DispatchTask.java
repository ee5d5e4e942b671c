/*
 * Runnable that performs one of five deferred actions chosen by taskType, casting its three stored
 * objects to whatever types that branch needs. Branch 0 replays lifecycle callbacks up to a
 * fragment's recorded state. Branches 1 to 3 initialize a measurement delegate and then upload a
 * session, dispatch an event or fetch a remote request. The default branch registers a listener's
 * target data in a store's cache.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 3 come from the four-argument constructor and 4 from the three-argument one; any
     * value outside 0 to 3 takes the default branch.
     */
    public final int taskType;
    public final Object target;
    public final Object argument;
    public final Object payload;

    /**
     * The first argument becomes payload, the second target and the third argument, so callers
     * must pass them in that order.
     */
    public DispatchTask(Object processController, Object task, Object sortOrder, int i) {
        this.taskType = i;
        this.payload = processController;
        this.target = task;
        this.argument = sortOrder;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (taskType) {
            case 0:
                LifecycleFragment lifecycleFragment = (LifecycleFragment) payload;
                // Replays, in order, the callbacks the fragment has already passed; for example,
                // state 3 gives onCreate, onStart and onResume but not onStop.
                if (lifecycleFragment.state > 0) {
                    LifecycleCallback lifecycleObject = (LifecycleCallback) target;
                    Bundle savedBundle = lifecycleFragment.savedBundle;
                    // The saved state is looked up under the key held in argument, and onCreate
                    // receives null when no bundle was saved.
                    lifecycleObject.onCreate(savedBundle != null ? savedBundle.getBundle((String) argument) : null);
                }
                if (((LifecycleFragment) payload).state >= 2) {
                    ((LifecycleCallback) target).onStart();
                }
                if (((LifecycleFragment) payload).state >= 3) {
                    ((LifecycleCallback) target).onResume();
                }
                if (((LifecycleFragment) payload).state >= 4) {
                    ((LifecycleCallback) target).onStop();
                }
                // At state 5 or above, only a null check of the callback remains.
                if (((LifecycleFragment) payload).state < 5) {
                    return;
                }
                Objects.requireNonNull((LifecycleCallback) target);
                return;
            case 1:
                ((MeasurementService2) payload).delegate.ensureInitialized();
                // Initialization always comes first; a null mode value selects the plain upload
                // and any other value selects the mode-aware one.
                if (((SessionInfo) target).mode.getValue() == null) {
                    ((MeasurementService2) payload).delegate.uploadSession((SessionInfo) target, (CallerInfo) argument);
                    return;
                } else {
                    ((MeasurementService2) payload).delegate.uploadSessionWithMode((SessionInfo) target, (CallerInfo) argument);
                    return;
                }
            case 2:
                MeasurementService2 service2 = (MeasurementService2) payload;
                AppEvent appEvent = (AppEvent) target;
                Objects.requireNonNull(service2);
                // A _cmp event whose _cis parameter is referrer broadcast or referrer API is
                // logged and rebuilt as _cmpx with the same params, origin and timestamp. Events
                // with missing or empty params, or any other _cis, pass through unchanged.
                if ("_cmp".equals(appEvent.name)) {
                    EventParams eventParams = appEvent.params;
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        String string = appEvent.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            service2.delegate.getLogger().debugLog.log("Event has been filtered ", appEvent.toString());
                            appEvent = new AppEvent("_cmpx", appEvent.params, appEvent.origin, appEvent.timestamp);
                        }
                    }
                }
                ((MeasurementService2) payload).delegate.ensureInitialized();
                ((MeasurementService2) payload).delegate.dispatchEvent(appEvent, (CallerInfo) argument);
                return;
            case 3:
                ((MeasurementService2) payload).delegate.ensureInitialized();
                // Same pattern as case 1: a null value picks fetchRemote, and any other value
                // picks the mode-aware fetch.
                if (((RemoteRequest) target).getValue() == null) {
                    ((MeasurementService2) payload).delegate.fetchRemote((RemoteRequest) target, (CallerInfo) argument);
                    return;
                } else {
                    ((MeasurementService2) payload).delegate.fetchRemoteWithMode((RemoteRequest) target, (CallerInfo) argument);
                    return;
                }
            default:
                Logger2 datastore = (Logger2) target;
                Logger2.Subscription subscription = (Logger2.Subscription) argument;
                EventListener3 listener = (EventListener3) payload;
                // The new id is written into the subscription before TargetData is built, so the
                // subscription and the cache hold the same id, stamped with the store clock's
                // current time.
                int targetId = subscription.targetId = datastore.idGenerator.nextId();
                TargetData targetData = subscription.targetData = new TargetData(listener, targetId, datastore.timeSource.getClock().now(), ListenerType.LISTEN);
                datastore.targetCache.addTargetData(targetData);
                return;
        }
    }

    /**
     * Sets taskType 4, which run() handles in its default branch.
     */
    public DispatchTask(Logger2 store, Logger2.Subscription subscription, EventListener3 listener) {
        this.taskType = 4;
        this.target = store;
        this.argument = subscription;
        this.payload = listener;
    }
}
