/*
 * Base fragment keyed by a string. It owns a main-thread Handler, a string cache and a Runnable
 * that subclasses must assign before it is read.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class RunnableHostFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_VALUE = 0;
    public HashMap<String, String> cache;
    public Handler handler;
    public final String key;
    public Runnable runnable = null;

    public RunnableHostFragment(String str) {
        this.key = str;
        this.handler = new Handler(Looper.getMainLooper());
        this.cache = new HashMap<>();
    }

    public final Runnable getRunnable() {
        Runnable runnable = this.runnable;
        if (runnable == null) {
            // Reading the runnable before it is set throws via the Kotlin helper, so the throw
            // null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        return runnable;
    }
}
