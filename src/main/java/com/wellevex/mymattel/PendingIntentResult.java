/*
 * Turns a stored result code and extras into a ParcelBlob for the subclass: deliverResult ignores
 * its argument, calls updateState(1, null) on the controller, then passes the blob to
 * onResultReady.
 */
package com.wellevex.mymattel;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingIntentResult extends ClientCallback {

    public final int resultCode;

    public final Bundle extras;

    public final GmsServiceClient callbackController;

    public PendingIntentResult(GmsServiceClient callbackController, int resultCode, Bundle extras) {
        super(callbackController, Boolean.TRUE);
        this.callbackController = callbackController;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    public abstract void onResultReady(ParcelBlob pendingIntentBlob);

    @Override
    public final void onPreExecute() {

    }

    /**
     * When true, a zero result code is not reported.
     */
    public abstract boolean shouldSkip();

    @Override
    public final void deliverResult(Object result) {
        ParcelBlob pendingIntentBlob;
        // For a zero code, a true shouldSkip ends delivery with no state update; otherwise the
        // blob carries code 8 and no intent.
        if (resultCode == 0) {
            if (shouldSkip())
                return;

            callbackController.updateState(1, null);
            pendingIntentBlob = new ParcelBlob(8, null);
        } else {
            callbackController.updateState(1, null);
            // The intent comes from the "pendingIntent" extra, or is null when extras is null.
            pendingIntentBlob = new ParcelBlob(resultCode, extras != null ? (PendingIntent) extras
                    .getParcelable("pendingIntent") : null);
        }

        onResultReady(pendingIntentBlob);
    }
}
