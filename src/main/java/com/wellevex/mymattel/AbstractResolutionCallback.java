/*
 * Base for a Play services lifecycle callback that also listens for dialog cancellation. It holds
 * a handler, a client, an atomic reference to a pending resolution and a volatile started flag for
 * subclasses to share, and its constructor passes null to the superclass.
 */
package com.wellevex.mymattel;

import android.content.DialogInterface;
import android.os.Handler;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractResolutionCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public Handler handler;
    public GooglePlayServices client;
    /**
     * The AtomicReference lets the pending resolution be read, swapped or cleared as one atomic
     * step.
     */
    public AtomicReference<PendingResolution> resolution;
    public volatile boolean started;

    public final void onConnectionFailed(ParcelBlob connectionresult, int i) {
        throw null;
    }

    public final void onUnresolvedError() {
        throw null;
    }

    protected AbstractResolutionCallback() {
        super(null);
    }
}
