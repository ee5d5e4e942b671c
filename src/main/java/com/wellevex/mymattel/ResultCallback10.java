package com.wellevex.mymattel;

/**
 * Receives the result of an asynchronous call.
 */
public interface ResultCallback10<R extends StatusHolder> {
    /**
     * @param result The result object delivered to callback.
     */
    void onResult(R result);
}
