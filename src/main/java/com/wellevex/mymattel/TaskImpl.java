/*
 * A Task whose outcome is set once from outside, through setResult, setException or
 * trySetCanceled, and then delivered to queued listeners and continuations. Every listener-adding
 * method queues an entry in dispatcher and then calls notifyListeners. That call flushes only once
 * the task is complete, so listeners added before and after completion both run. Each completing
 * method sets its state under lock and flushes after releasing it, so listener code never runs
 * while lock is held. Continuation methods return a fresh TaskImpl that is handed to the queued
 * entry.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {


    /**
     * Volatile because isCanceled reads it without taking lock; it is written only by
     * trySetCanceled, together with completed.
     */
    public volatile boolean canceled;
    public TResult result;
    public Exception exception;

    public final Object lock = new Object();
    public final TaskListenerQueue dispatcher = new TaskListenerQueue();


    /**
     * Guarded by lock. Once set to true it is never cleared, and getResult refuses to read the
     * outcome until it is true.
     */
    public boolean completed;

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, SuccessListener listener) {
        this.dispatcher.add(new TaskCompletionHelper(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        // The new task is passed into the queued entry, which is the only reference to it besides
        // the caller's.
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        this.dispatcher.add(new TaskCompletionHelper(executor, continuation, task));
        notifyListeners();
        return task;
    }


    /**
     * Called under lock by setResult and setException. It does nothing while the task is open;
     * otherwise it throws TaskAlreadyCompletedException describing the earlier outcome, such as
     * "Complete with: result 42", or "Complete with: failure" with the stored exception as cause.
     * The nested calls take lock again, which Java's reentrant monitors allow.
     */
    public final void checkCompletionState() {
        String concat;
        if (!this.completed) {
            return;
        }
        int i = TaskAlreadyCompletedException.CLASS_MARKER;
        IllegalStateException exception;
        if (isComplete()) {
            Exception exception2 = getException();
            if (exception2 != null) {
                concat = "failure";
            } else if (isSuccessful()) {
                String valueOf = String.valueOf(getResult());
                concat = "result ".concat(valueOf);
            } else if (isCanceled()) {
                concat = "cancellation";
            } else {
                concat = "unknown issue";
            }
            exception = new TaskAlreadyCompletedException("Complete with: ".concat(concat), exception2);
        } else {
            exception = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        throw exception;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        // Shorthand that runs the continuation on ExecutorHolder2.DIRECT_EXECUTOR.
        return continueWith(ExecutorHolder2.DIRECT_EXECUTOR, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        this.dispatcher.add(new TaskListenerEntry(executor, continuation, task, 0));
        notifyListeners();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, Continuation2<TResult, TContinuationResult> continuation2) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        this.dispatcher.add(new TaskListenerEntry(executor, continuation2, task, 2));
        notifyListeners();
        return task;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, ResultCallback5<? super TResult> listener) {
        this.dispatcher.add(new ListenerDispatcher(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(ValueObserver<TResult> valueObserver) {
        return this.addOnSuccessListener(ExecutorHolder2.DIRECT_EXECUTOR, valueObserver);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, ValueObserver<TResult> listener) {
        this.dispatcher.add(new TaskListenerEntry(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, Refreshable listener) {
        this.dispatcher.add(new ListenerDispatcher(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final TResult getResult() {
        TResult value;
        synchronized (this.lock) {
            // Checks run in this order: an incomplete task fails checkState, cancellation throws
            // CancellationException, a stored exception is wrapped in WrappedException2, and only
            // then is result returned, which may be null.
            Intrinsics.checkState(this.completed, "Task is not yet complete");
            if (!this.canceled) {
                Exception exception = this.exception;
                if (exception == null) {
                    value = this.result;
                } else {
                    throw new WrappedException2(exception);
                }
            } else {
                throw new CancellationException("Task is already canceled.");
            }
        }
        return value;
    }

    @Override
    public final <X extends Throwable> TResult getResultOrThrow(Class<X> cls) {
        TResult value;
        synchronized (this.lock) {
            Intrinsics.checkState(this.completed, "Task is not yet complete");
            if (!this.canceled) {
                // An exception of the caller's type is thrown as is, without wrapping. isInstance
                // is false for a null exception, so a successful task falls through.
                if (cls.isInstance(this.exception)) {
                    throw TaskImpl.<RuntimeException>rethrowUnchecked(cls.cast(this.exception));
                }
                Exception exception = this.exception;
                if (exception == null) {
                    value = this.result;
                } else {
                    throw new WrappedException2(exception);
                }
            } else {
                throw new CancellationException("Task is already canceled.");
            }
        }
        return value;
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    @Override
    public final boolean isSuccessful() {
        boolean z = false;
        synchronized (this.lock) {
            // Success means completed, not canceled and no exception; a null result still counts
            // as success.
            if (this.completed && !this.canceled && this.exception == null) {
                z = true;
            }
        }
        return z;
    }

    /**
     * A null exception is rejected before the lock is taken. A second completion throws from
     * checkCompletionState and leaves the first outcome in place.
     */
    public final void setException(Exception exception) {
        Intrinsics.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            checkCompletionState();
            this.completed = true;
            this.exception = exception;
        }
        this.dispatcher.flush(this);
    }

    /**
     * Unlike the setters, a second completion is reported by returning false instead of throwing;
     * result and exception stay unset.
     */
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.dispatcher.flush(this);
        return true;
    }

    public final void setResult(TResult tresult) {
        synchronized (this.lock) {
            checkCompletionState();
            this.completed = true;
            this.result = tresult;
        }
        this.dispatcher.flush(this);
    }

    public final void notifyListeners() {
        // The lock guards only the read of completed; flush runs outside it, as in the completing
        // methods.
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.dispatcher.flush(this);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the checked throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
