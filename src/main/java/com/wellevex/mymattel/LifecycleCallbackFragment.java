/*
 * Fragment that holds LifecycleCallback objects keyed by tag and passes its own lifecycle on to
 * them. Each lifecycle hook sets OooOO0o, records a numeric stage in state and walks the callback
 * map. On creation it stores the bundle and gives each callback the sub-bundle saved under its
 * tag; on saving it writes one sub-bundle per tag. Tags must be unique, and a callback added once
 * state is positive is caught up by a Task3 posted to the main looper.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends Fragment implements LifecycleHost {
    /**
     * Synchronized wrapper around a ProviderMap, keyed by callback tag.
     */
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ProviderMap<>());
    public Bundle savedBundle;
    /**
     * Static map from activity host to fragment; keys are weakly held and values are
     * WeakReferences, so an entry can go away once its activity or fragment is collected.
     */
    public static final WeakHashMap<ActivityHost, WeakReference<LifecycleCallbackFragment>> fragmentsByActivity = new WeakHashMap<>();
    // Last lifecycle stage reached; stays 0 until the fragment is created.
    public int state = 0;

    @Override
    public final android.app.Activity getActivity2() {
        HostCallback host = OooO00o_15;
        // Returns null when no host is attached.
        Activity activity = host == null ? null : (ActivityHost) host.value;
        return activity;
    }

    @Override
    public final void o00Ooo() {
        OooOO0o = true;
        // Stage 5 is set here; this hook only checks that each callback is non-null and calls none
        // of them.
        state = 5;
        for (LifecycleCallback host : callbacks.values()) {
            Objects.requireNonNull(host);
        }
    }

    @Override
    public final void o0OO00O() {
        OooOO0o = true;
        state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooO0oO();
        }
    }

    @Override
    public final void o0OOO0o() {
        OooOO0o = true;
        state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooO0o0();
        }
    }

    @Override
    public final void oo0o0Oo() {
        OooOO0o = true;
        state = 4;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooO0oo();
        }
    }

    @Override
    public final void addCallback(String tag, LifecycleCallback callback) {
        if (callbacks.containsKey(tag)) {
            // Sizes the builder to the tag plus room for the fixed text; a 5-character tag gives a
            // capacity of 64.
            int capacity = tag.length() + 59;
            String message = StringConcat.appendAll(new StringBuilder(capacity), "LifecycleCallback with tag ", tag,
                    " already added to this fragment.");
            throw new IllegalArgumentException(message);
        }
        callbacks.put(tag, callback);
        // A callback added after creation is brought up to date on the main thread.
        if (state > 0) {
            new MessageHandler(Looper.getMainLooper()).post(new Task3(this, callback, tag, 0));
        }
    }

    @Override
    public final <T extends LifecycleCallback> T getCallback(String tag, Class<T> cls) {
        // A missing tag gives null, and a stored callback of another type makes cls.cast throw
        // ClassCastException.
        return cls.cast(callbacks.get(tag));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback host : callbacks.values()) {
            Objects.requireNonNull(host);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void o00O0O(Bundle bundle) {
        super.o00O0O(bundle);
        // Stage 1 marks creation; addCallback uses any positive stage to decide whether a new
        // callback needs catching up.
        state = 1;
        savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // With no bundle each callback gets null; otherwise it gets the sub-bundle under its
            // tag, which is null if nothing was saved there.
            entry.getValue().OooO0Oo(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void o0Oo0oo(Bundle bundle) {
        // A null target bundle skips saving entirely, so no callback is asked for its state.
        if (bundle == null) {
            return;
        }
        // Each callback saves its state under its own tag.
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            Bundle callbackBundle = new Bundle();
            entry.getValue().OooO0o(callbackBundle);
            bundle.putBundle(entry.getKey(), callbackBundle);
        }
    }
}
