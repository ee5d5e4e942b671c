/*
 * Each type value casts target to the type its case expects and acts on it. Any type without a
 * case, 1 included, rethrows target, which must then be a RuntimeException.
 */
package com.wellevex.mymattel;

import java.util.Comparator;
import java.util.Locale;

/**
 * Runs one of several deferred actions on {@code target}, chosen by {@code type}.
 */
public final class TypedRunnable implements Runnable {

    public final int type;
    public final Object target;

    public TypedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ServiceConnector connector = (ServiceConnector) target;
                // The state check and the fail call happen under the connector's lock. Only state
                // 1 at firing time fails with the timeout message; any other state is left alone.
                synchronized (connector) {
                    if (connector.state == 1) {
                        connector.fail(1, "Timed out while binding");
                        return;
                    }
                    return;
                }
            case 2:
                // The dispatcher's target is read and refreshed while holding its lock, and a null
                // target is skipped.
                synchronized (((ListenerDispatcher) target).lock) {
                    Refreshable refreshable = (Refreshable) ((ListenerDispatcher) target).target;
                    if (refreshable != null) {
                        refreshable.refresh();
                    }
                }
                return;
            case 3:
                ((Removable) target).remove();
                return;
            case 4:
                Logger2 logger2 = (Logger2) target;
                logger2.worker.start();
                return;

            case 5:
                HttpEngine.CallImpl engine = (HttpEngine.CallImpl) target;
                Logger2 owner = engine.owner;
                HttpEngine httpEngine = engine.engine;
                // Runs the collection as a transaction named "Collect garbage", passing 10 to
                // IndexedCallable. Afterwards hasRun is set and the next run is scheduled.
                HttpEngine.CollectionResult result = (HttpEngine.CollectionResult) owner.persistence.runTransaction("Collect garbage", new IndexedCallable(owner, httpEngine, 10));
                engine.hasRun = true;
                engine.schedule();
                return;


            case 6:
                OnlineStateTracker tracker = (OnlineStateTracker) target;
                // The timer is cleared first. It must fire only while the state is still UNKNOWN,
                // or checkState fails; the case then logs a 10-second timeout and sets the state
                // to OFFLINE.
                tracker.pendingTimer = null;
                ListUtils.checkState(tracker.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                tracker.logConnectionFailure(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", Integer.valueOf(10)));
                tracker.setOnlineState(OnlineState.OFFLINE);
                return;

            case 7:
                Address.DelayedTask pendingRunnable = (Address.DelayedTask) target;
                // Must run on the expected thread, and the task runs only while a future is set,
                // with markDone called before it.
                pendingRunnable.address.checkThread();
                if (pendingRunnable.scheduledFuture != null) {
                    pendingRunnable.markDone();
                    pendingRunnable.task.run();
                }
                return;

            default:
                // Default case: target must be a RuntimeException, which is rethrown from run.
                RuntimeException asyncException = (RuntimeException) target;
                Comparator comparator = Comparison.COMPARATOR;
                throw asyncException;
        }
    }

}
