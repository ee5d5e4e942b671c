/*
 * Holds an application and one of its lifecycle callbacks so that running this task, whenever and
 * wherever it is posted, unregisters that callback from the application.
 */
package com.wellevex.mymattel;

import android.app.Application;

public class LifecycleUnregisterTask implements Runnable{

    public final Application application;
    public final ActivityLifecycleTracker.LifecycleCallback callback;

    public LifecycleUnregisterTask(Application application, ActivityLifecycleTracker.LifecycleCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.application.unregisterActivityLifecycleCallbacks(callback);
    }
}
