/*
 * Lazily builds and caches the dependency component for one Hilt activity. getComponent uses
 * double-checked locking on componentLock with the volatile component field, so only one built
 * component is ever stored, even under concurrent calls. createComponent first checks that the
 * host Application is a generated component manager. It then asks the activity's entry point
 * holder for a parent component, stores the activity on that parent and builds the activity
 * component from it.
 */
package com.wellevex.mymattel;

import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    public volatile Object component;
    public final Object componentLock = new Object();
    public final GeneratedComponentManager<VerifySmsMarker> componentProvider;

    public interface EntryPoint {
        MarkerInterface3 provideComponent();
    }

    public Object getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    @Override
    public Object generatedComponent() {
        return getComponent();
    }

    public Object createComponent() {
        // Fails fast, and the message tells a plain Application with no custom class declared
        // apart from some other Application class that is not a component manager.
        if (!(this.activity.getApplication() instanceof GeneratedComponentManager)) {
            if (Application.class.equals(this.activity.getApplication().getClass())) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
            }
            throw new IllegalStateException("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: " + this.activity.getApplication().getClass());
        }
        MarkerInterface3 provideComponent = ((EntryPoint) ListUtils.getEntryPoint(this.componentProvider, EntryPoint.class)).provideComponent();
        Activity activity = this.activity;
        // This cast assumes the entry point returns this concrete type, and any other
        // implementation throws ClassCastException here.
        AppComponent.ServiceCImpl serviceCImpl = (AppComponent.ServiceCImpl) provideComponent;
        Objects.requireNonNull(serviceCImpl);
        Objects.requireNonNull(activity);
        // The activity is written onto the parent object before construction, so the new activity
        // component is built with this activity.
        serviceCImpl.activity = activity;
        return new AppComponent.ActivityCImpl(serviceCImpl.appComponent, serviceCImpl.parentComponent, serviceCImpl.activity);
    }

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast means that passing an Activity that is not a ComponentActivity fails here with
        // ClassCastException.
        this.componentProvider = new ActivityEntryPointHolder((ComponentActivity) activity);
    }
}
