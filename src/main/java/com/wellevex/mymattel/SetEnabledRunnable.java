/*
 * Defers one setEnabled call, with the flag captured at construction, onto the listener of a
 * StateRegistry.Entry.
 */
package com.wellevex.mymattel;

public class SetEnabledRunnable implements Runnable {
    public final StateRegistry.Entry owner;
    public final boolean enabled;

    public SetEnabledRunnable(StateRegistry.Entry owner, boolean b) {
        this.owner = owner;
        this.enabled = b;
    }

    @Override
    public void run() {
        this.owner.listener.setEnabled(enabled);
    }

}
