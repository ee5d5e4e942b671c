/*
 * Packs the arguments of one of two deferred jobs into a Runnable, with kind picking the job. The
 * service constructor queues a measurement request built from two strings and a callback; the
 * other waits for a pending result, then starts a sync with a context and settings. The generic
 * fields are cast back in run(), so each constructor's field order must match those casts.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Tasks;
import android.content.Context;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.ExecutionException;

public final class DeferredTask implements Runnable {

    // Selects which task run() performs: 0 for the measurement request, 1 for the sync start.
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(SyncEngineHolder holder, CompletableResult result, Context context, com.google.firebase.firestore.OooO0OO settings) {
        this.kind = 1;
        this.first = holder;
        this.second = result;
        this.third = context;
        this.owner = settings;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.owner).OooO00o.getServiceClient();
                ResultCallback6 callback = (ResultCallback6) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                // These client checks run before the metadata is built and the request task is
                // handed to runOnService.
                client.ensureOnWorkerThread();
                client.ensureInitialized();
                ClientMetadata metadata = client.buildMetadata(false);
                client.runOnService(new ServiceRequestTask(client, str, str2, metadata, callback));
                return;
            }
            // Reached for any kind other than 0. Tasks.await blocks this thread until the task
            // finishes, and an interrupt or task failure is rethrown as an unchecked
            // RuntimeException.
            default:
                try {
                    ((SyncEngineHolder) this.first).sync((Context) this.third, (Defaults2) Tasks.await(((CompletableResult) this.second).task), (com.google.firebase.firestore.OooO0OO) this.owner);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public DeferredTask(AppMeasurementDynamiteService service, ResultCallback6 qh, String str, String str2) {
        this.kind = 0;
        this.owner = service;
        this.first = qh;
        this.second = str;
        this.third = str2;
    }

}
