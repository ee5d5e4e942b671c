/*
 * Groups callback interfaces; LifecycleCallback runs a single action that takes no arguments.
 */
package com.wellevex.mymattel;

public interface Listeners {
    public abstract interface LifecycleCallback {
        public abstract void execute();
    }
}
