/*
 * Treats the context given at construction as already available, so peeking returns it and new
 * listeners fire immediately.
 */
package com.wellevex.mymattel;

import androidx.activity.contextaware.ContextAware;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

public class ContextHolder2 implements ContextAware {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    @Override
    public Context peekAvailableContext() {
        return this.context;
    }

    /** The context is there from the start, so the listener is called at once. */
    @Override
    public void addOnContextAvailableListener(OnContextAvailableListener listener) {
        listener.onContextAvailable(this.context);
    }

    /**
     * Nothing to remove: listeners are called at once and never stored.
     */
    @Override
    public void removeOnContextAvailableListener(OnContextAvailableListener listener) {
    }
}
