/*
 * Resumes a waiting continuation when a job completes, as a JobNode callback. invoke forwards to
 * onCompletion, which ignores the passed cause and reads the job's final state instead: a
 * CompletedExceptionally state becomes a failure result built from its cause, any other state is
 * unboxed, and the result is set on the continuation.
 */
package com.wellevex.mymattel;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;
public final class ContinuationResume<T> extends JobNode {

    public final CancellableContinuation<T> continuation;

    @SuppressWarnings("unchecked")
    public ContinuationResume(CancellableContinuation<? super T> continuation) {
        this.continuation = (CancellableContinuation<T>) continuation;
    }

    @Override
    public Object invoke(Object cause) {
        onCompletion((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    /** Resumes the continuation with the job's final state, or with its failure. */
    @Override
    public void onCompletion(Throwable cause) {
        Object state = this.getJob().getState();
        StateHolder target;
        Object result;
        if (state instanceof CompletedExceptionally) {
            target = this.continuation;
            result = ResultKt.createFailure(((CompletedExceptionally) state).cause);
        } else {
            target = this.continuation;
            result = JobStates.unbox(state);
        }
        target.setState(result);
    }
}
