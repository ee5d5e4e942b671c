package com.wellevex.mymattel;

/**
 * Callback run with a finished task; it may throw any exception.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult continueWith(fs2<TResult> task) throws Exception;
}
