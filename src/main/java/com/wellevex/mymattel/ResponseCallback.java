/*
 * Receives an ApiCall's outcome: either a response or a failure throwable.
 */
package com.wellevex.mymattel;

public interface ResponseCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable throwable);
}
