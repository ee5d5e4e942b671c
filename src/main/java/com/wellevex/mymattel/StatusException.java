/*
 * ApiError subtype whose constructor hands the status code and the status message to ApiError.
 */
package com.wellevex.mymattel;

import androidx.annotation.RecentlyNonNull;

public final class StatusException extends ApiError {


    public StatusException(@RecentlyNonNull String statusCode, @RecentlyNonNull String statusMessage, String primaryErrorDescription) {
        super(statusCode, statusMessage);
    }

}
