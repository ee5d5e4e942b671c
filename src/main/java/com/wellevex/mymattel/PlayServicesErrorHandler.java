/*
 * Handler that, on message 1, asks GooglePlayServices for the availability status of the
 * application context. For status codes 1, 2, 3 and 9 it posts an error notification with a
 * resolution intent; other statuses and message codes do nothing.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesErrorHandler extends LooperHandler {
    public final GooglePlayServices availability;
    public final Context appContext;

    public PlayServicesErrorHandler(GooglePlayServices googlePlayServices, Context context) {
        // Uses the creating thread's looper when it has one, else the main looper, so construction
        // also works on threads without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = googlePlayServices;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                int status = this.availability.getAvailabilityStatus(this.appContext);
                Objects.requireNonNull(this.availability);
                AtomicBoolean flag = PlayServicesFlags.stateFlag;
                // Only these status codes get an error notification
                if (status == 1 || status == 2 || status == 3 || status == 9) {
                    // The resolution intent is built with request code 0 and tag "n" for the same
                    // status.
                    this.availability.showErrorNotification(this.appContext, status, (String) null, this.availability.getErrorResolutionIntent(this.appContext, status, 0, "n"));
                    return;
                }
                return;
            default:
        }
    }
}
