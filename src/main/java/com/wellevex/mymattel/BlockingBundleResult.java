/*
 * Turns a bundle delivered by callback into a blocking read. onBundle stores the bundle and wakes
 * a waiter; awaitBundle and awaitString block on the same object until a bundle has arrived or the
 * wait runs out. bundleRef is both the lock and the holder. received is checked under that lock,
 * so a bundle that arrives before anyone waits is still seen.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundleResult extends BundleListener {

    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    /**
     * Only onBundle writes this, setting it to true, and nothing here clears it. After one
     * delivery, every later await returns without waiting.
     */
    public boolean received;

    /**
     * Returns the value stored under key "r", cast to type. A null bundle or a missing value gives
     * null. A value of another type rethrows the ClassCastException.
     */
    public static final <T> T extractValue(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        if (value != null) {
            try {
                return type.cast(value);
            } catch (ClassCastException e) {
                String className = type.getCanonicalName();
                String className2 = value.getClass().getCanonicalName();
                String.format("Unexpected object type. Expected, Received: %s, %s", className, className2);
                throw e;
            }
        }
        return null;
    }

    public final Bundle awaitBundle(long length) {
        AtomicReference<Bundle> reference = this.bundleRef;
        synchronized (reference) {
            if (!this.received) {
                try {
                    // Waits at most length milliseconds; by Object.wait, a length of 0 waits with
                    // no time limit. An interrupt makes the method return null.
                    reference.wait(length);
                } catch (InterruptedException e) {
                    return null;
                }
            }

            // If the wait timed out, nothing has been stored yet, so this returns null.
            return (Bundle) this.bundleRef.get();
        }
    }

    public final String awaitString(long length) {
        Bundle bundle = this.awaitBundle(length);
        return extractValue(bundle, String.class);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        AtomicReference<Bundle> reference = this.bundleRef;
        synchronized (reference) {
            try {
                this.bundleRef.set(bundle);
                this.received = true;
            } finally {
                // Notifying in finally wakes a thread blocked in awaitBundle even if storing the
                // bundle fails.
                reference.notify();
            }
        }
    }
}
