/*
 * Runs one of two deferred measurement actions, chosen by the kind that each constructor fixes.
 * Kind 0 sends a conditional user property through a MeasurementClient. Any other kind enqueues a
 * SessionTask2 on the MeasurementClient reached from an AppMeasurementDynamiteService. The fields
 * store the constructor arguments as plain Objects, and run casts them back according to kind.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

/**
 * Kind 0 sends a conditional user property through the measurement client; kind 1 enqueues
 * a session task on the client of the given service.
 */
public final class ConditionalPropertyTask implements Runnable {
    /**
     * Set to 0 by the MeasurementClient constructor and 1 by the service constructor; run sends
     * every non-zero value down the service branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object owner;
    public final Object first;

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementDynamiteService service;
        switch (this.kind) {
            case 0:
                MeasurementClient client = (MeasurementClient) this.owner;
                BaseAnimatorListener remoteService = client.service;
                // With no service attached, the data is dropped after a warning rather than
                // queued, and the callback is never checked.
                if (remoteService == null) {
                    ((Database) ((InstallReferrerReporter) ((MeasurementClient) this.owner)).owner).getLogger().errorLogger.warn("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                // A null callback throws NullPointerException with the message "null reference"
                // before anything is sent; when flag is true, null is sent in place of the
                // SessionInfo held in second.
                Objects.requireNonNull((ResultCallback) this.first, "null reference");
                ((MeasurementClient) this.owner).sendConditionalUserProperty(remoteService, this.flag ? null : (SessionInfo) this.second, (ResultCallback) this.first);
                ((MeasurementClient) this.owner).flushPending();
                return;
            default:
                service = (AppMeasurementDynamiteService) this.owner;
                MeasurementClient measurementClient = service.OooO00o.getMeasurementClient();
                ResultCallback6 netWorker = (ResultCallback6) this.first;
                String stringExtra = (String) this.second;
                String stringExtra2 = (String) this.third;
                boolean z = this.flag;
                // The client is initialized and its connection verified before the callback is
                // fetched and the task is enqueued.
                measurementClient.ensureInitialized();
                measurementClient.verifyConnection();
                // The callback from getCallback(false) travels into the SessionTask2 together with
                // both strings, the flag and the worker.
                ResultCallback screenAdResult = measurementClient.getCallback(false);
                measurementClient.enqueue(new SessionTask2(measurementClient, stringExtra, stringExtra2, screenAdResult, z, netWorker));
                return;
        }
    }

    public ConditionalPropertyTask(MeasurementClient measurementClient, ResultCallback resultCallback, boolean z, SessionInfo sessionInfo, SessionInfo sessionInfo2) {
        this.kind = 0;
        this.owner = measurementClient;
        this.first = resultCallback;
        this.flag = z;
        this.second = sessionInfo;
        this.third = sessionInfo2;
    }

    public ConditionalPropertyTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback6 netWorker, String str, String str2, boolean z) {
        this.kind = 1;
        this.owner = appMeasurementDynamiteService;
        this.first = netWorker;
        this.second = str;
        this.third = str2;
        this.flag = z;
    }
}
