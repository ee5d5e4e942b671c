/*
 * One-shot notification slot: fire() marks the event as having happened once and calls the current
 * listener outside the lock. setListener waits for any such call to finish before swapping
 * listeners. A listener set after the event has fired is called at once.
 */
package com.wellevex.mymattel;

public final class ListenerSlot {
    public Listener listener;
    public boolean fired;
    public boolean notifying;

    public interface Listener {
        void onFired();
    }

    public void setListener(Listener newListener) {
        synchronized (this) {
            boolean interrupted = false;
            // Waits until an in-progress fire() has finished calling the old listener; an
            // interrupt is remembered and re-raised after the wait instead of cutting it short.
            while (notifying) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            if (listener == newListener) {
                return;
            }
            listener = newListener;
            // If the event has already fired, the new listener is notified immediately, outside
            // the lock.
            if (!fired || newListener == null) {
                return;
            }
        }
        newListener.onFired();
    }

    public void fire() {
        Listener current;
        synchronized (this) {
            // Only the first call fires; later calls return immediately.
            if (fired) {
                return;
            }
            fired = true;
            notifying = true;
            current = listener;
        }
        if (current != null) {
            try {
                // The callback runs without the lock held, and the finally block clears notifying
                // and wakes waiters even if it throws.
                current.onFired();
            } finally {
                synchronized (this) {
                    notifying = false;
                    notifyAll();
                }
            }
        }
        // Also covers the case where no listener was set, so waiters in setListener are always
        // released.
        synchronized (this) {
            notifying = false;
            notifyAll();
        }
    }
}
