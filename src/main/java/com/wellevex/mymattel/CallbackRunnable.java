/*
 * Holds a listener and a fixed timestamp so that the listener's onTime call can be posted as a
 * Runnable and run later.
 */
package com.wellevex.mymattel;

public class CallbackRunnable implements Runnable {
        public final ListenerKey.Listener callback;
        public final long timestamp;

        public CallbackRunnable(ListenerKey.Listener callback, long timestamp) {
            this.callback = callback;
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            callback.onTime(timestamp);
        }
    }
