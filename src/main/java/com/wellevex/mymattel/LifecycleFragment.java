/*
 * A framework Fragment that holds LifecycleCallback objects under unique string tags and passes
 * each lifecycle event on to all of them. The state field records the last event reached: 0 before
 * onCreate, then 1 created, 2 started, 3 resumed, 4 stopped and 5 destroyed. Saved state is split
 * per tag: onSaveInstanceState writes one nested Bundle per callback, and onCreate hands each
 * callback back its own nested Bundle. The callback map is synchronized, so single put and get
 * calls from several threads are serialized.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    /**
     * Weak keys let an Activity be collected while it is listed, and the values are weak
     * references, so the map does not keep the fragment alive either.
     */
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();
    public Bundle savedBundle;
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ProviderMap<>());
    public int state = 0;

    @Override
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        // Tags must be unique. The extra builder capacity of 59 equals the combined length of the
        // two fixed message pieces.
        if (this.callbacks.containsKey(str)) {
            StringBuilder sb = new StringBuilder(str.length() + 59);
            sb.append("LifecycleCallback with tag ");
            sb.append(str);
            sb.append(" already added to this fragment.");
            throw new IllegalArgumentException(sb.toString());
        }
        this.callbacks.put(str, lifecycleCallback);
        // A callback added after onCreate is passed, with this fragment and its tag, to a
        // DispatchTask posted on the main looper. Before onCreate nothing is posted, and the
        // lifecycle loops below reach the callback instead.
        if (this.state > 0) {
            new MessageHandler(Looper.getMainLooper()).post(new DispatchTask(this, lifecycleCallback, str, 0));
        }
    }

    @Override
    public final <T extends LifecycleCallback> T getCallback(String str, Class<T> cls) {
        // Returns null for an unknown tag, and throws ClassCastException if the stored callback is
        // not of type cls.
        return cls.cast(this.callbacks.get(str));
    }

    @Override
    public final Activity getActivity2() {
        return getActivity();
    }

    @Override // android.app.Fragment
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    @Override // android.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override // android.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        this.savedBundle = savedInstanceState;
        // On first creation savedInstanceState is null, so every callback gets null; after
        // recreation each gets the Bundle saved under its own tag.
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            entry.getValue().OooO0Oo(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        for (LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            lifecycleCallback.OooO0o0();
        }
    }

    @Override // android.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }
        // A fresh Bundle per tag keeps callbacks from overwriting each other's keys, and onCreate
        // reads it back by the same tag.
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().OooO0o(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            lifecycleCallback.OooO0oO();
        }
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        this.state = 4;
        for (LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            lifecycleCallback.OooO0oo();
        }
    }
}
