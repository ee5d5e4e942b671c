/*
 * Forwards a task's completion to one stored callback, running it on the given executor. The
 * constructor that is used fixes kind. Kind 0 holds a Refreshable and reacts only to canceled
 * tasks. Kind 1 holds a ResultCallback5 and reacts only to successful tasks. cancel clears target
 * under lock, and after that, completions are dropped.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements ResultTask {
    public final Object lock;
    public final Executor executor;
    /**
     * Not final so that cancel can null it; reads and writes go through lock.
     */
    public Object target;
    public final int kind;

    public ListenerDispatcher(Executor executor, Refreshable callback) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = callback;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.target = null;
                }
                return;
            default:
                synchronized (this.lock) {
                    this.target = null;
                }
                return;
        }
    }

    @Override
    public final void addOnCompleteListener(PendingTask fs) {
        switch (this.kind) {
            case 0:
                if (fs.isCanceled()) {
                    synchronized (this.lock) {
                        // The null check is under lock so that a concurrent cancel is seen, while
                        // execute is called only after the lock is released.
                        if (((Refreshable) this.target) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new TypedRunnable(this, 2));
                    return;
                }
                return;
            default:
                // In kind 1, a task that did not succeed is ignored without touching the executor.
                if (fs.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((ResultCallback5) this.target) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DispatchRunnable(this, fs, 4));
                    return;
                }
                return;
        }
    }

    public ListenerDispatcher(Executor executor, ResultCallback5 callback) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = callback;
    }
}
