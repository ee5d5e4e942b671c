/*
 * A callback that turns a finished Task into another result and may throw any Exception.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Task;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult continueWith(Task<TResult> task) throws Exception;
}
