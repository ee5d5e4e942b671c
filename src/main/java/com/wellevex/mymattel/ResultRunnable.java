/*
 * Runs a session lookup against the database owned by the given controller and publishes the
 * result through a shared AtomicReference, then notifies the monitor on that reference. Case 0
 * fetches the first PRIMARY match for the current session id; any other case index fetches all
 * SECONDARY matches.
 */
package com.wellevex.mymattel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores a lookup result in a shared reference and wakes up the thread waiting on it.
 */
public final class ResultRunnable implements Runnable {
    public final int caseIndex;
    public final AnalyticsController source;
    public final AtomicReference resultRef;

    public ResultRunnable(AnalyticsController controller, AtomicReference reference, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = controller;
        this.resultRef = reference;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // Holding the lock is required for notify, and a waiting thread sees the value
                // once it reacquires the lock.
                synchronized (this.resultRef) {
                    try {
                        // source must be an InstallReferrerReporter whose owner is a Database, or
                        // these casts throw ClassCastException.
                        Database database = (Database) ((InstallReferrerReporter) this.source).owner;
                        this.resultRef.set(database.store.findFirst(database.getSession().getId(), Constants2.PRIMARY));
                    } finally {
                        // notify sits in finally, so the waiter is woken even if the lookup
                        // throws; resultRef then keeps its previous value.
                        this.resultRef.notify();
                    }
                    return;
                }
            default:
                synchronized (this.resultRef) {
                    try {
                        Database database = (Database) ((InstallReferrerReporter) this.source).owner;
                        this.resultRef.set(database.store.findAll(database.getSession().getId(), Constants2.SECONDARY));
                    } finally {
                        this.resultRef.notify();
                    }
                    return;
                }
        }
    }
}
