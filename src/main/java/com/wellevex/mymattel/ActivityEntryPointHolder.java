/*
 * Hands out one component object per activity by keeping it in a ViewModel scoped to that activity
 * and reading it lazily in generatedComponent(). The ViewModel comes from a ViewModelProvider
 * built with a factory that is given this holder and the activity. When the ViewModel is cleared,
 * it finds a callback registry through the component and runs every registered callback on the
 * main thread.
 */
package com.wellevex.mymattel;

import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ActivityEntryPointHolder implements GeneratedComponentManager {
    public final ViewModelProvider viewModelProvider;

    public final Object lock = new Object();

    /**
     * Written at most once, under lock. Volatile lets the unlocked first check see a value
     * published by another thread.
     */
    public volatile VerifySmsMarker cachedComponent;

    public ActivityEntryPointHolder(final ComponentActivity activity) {
        this.viewModelProvider = new ViewModelProvider(
                activity,
                new ActivityViewModelFactory(this, activity)
        );
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once cached, and the inner check
        // stops a second thread from overwriting a value stored while it waited.
        if (cachedComponent == null) {
            synchronized (this.lock) {
                if (cachedComponent == null) {
                    cachedComponent = this.viewModelProvider
                            .get(CleanupViewModel.class).componentHolder;
                }
            }
        }
        return cachedComponent;
    }

    public interface ComponentEntryPoint {
        Marker9 getComponent();
    }

    public interface RegistryEntryPoint {
        Listeners getRegistry();
    }

    public static final class CleanupViewModel extends BaseViewModelCore {
        public final VerifySmsMarker componentHolder;

        public CleanupViewModel(VerifySmsMarker componentHolder) {
            this.componentHolder = componentHolder;
        }

        @Override
        public void onCleared() {
            super.onCleared();
            // The component must implement RegistryEntryPoint, and its registry must be a
            // CleanupCallbackRegistry, or a ClassCastException is thrown here.
            CleanupCallbackRegistry registry = (CleanupCallbackRegistry) ((RegistryEntryPoint) ListUtils.cast(
                    componentHolder,
                    RegistryEntryPoint.class
            )).
                    getRegistry();
            Objects.requireNonNull(registry);
            // The main thread is looked up once and cached in a static shared with other ListUtils
            // users.
            if (ListUtils.mainThread == null) {
                ListUtils.mainThread = Looper.getMainLooper().getThread();
            }
            boolean isMainThread = Thread.currentThread() == ListUtils.mainThread;
            boolean onMainThread = false;
            if (isMainThread) {
                onMainThread = true;
            }

            // Callbacks run only on the main thread. Any other thread gets an
            // IllegalStateException before any callback executes.
            if (onMainThread) {
                Iterator iterator = registry.callbacks.iterator();

                while (iterator.hasNext()) {
                    Listeners.Callback callback = (Listeners.Callback) iterator.next();
                    callback.execute();
                }

            } else {
                throw new IllegalStateException("Must be called on the Main thread.");
            }
        }
    }

    public static final class CleanupCallbackRegistry implements Listeners {
        /**
         * A HashSet keeps equal callbacks once and gives no fixed run order.
         */
        public final Set<Listeners.Callback> callbacks = new HashSet<>();

        public CleanupCallbackRegistry() {
        }
    }
}
