package com.wellevex.mymattel;

public interface ResultCallback5<TResult> {
    /**
     * Called with the result.
     *
     * @param result the result
     */
    void onResult(TResult result);
}
