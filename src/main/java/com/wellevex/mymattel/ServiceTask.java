/*
 * Runnable that does one of three jobs, chosen by the constructor and stored in state, reusing
 * four untyped slots whose meaning depends on that state. State 0 checks service availability and,
 * if available, queues a state 1 task on the measurement client. State 1 asks the bound service to
 * bundle an event and always hands the bytes, or null, to the callback. State 2 parses bytes and,
 * if the address accepts the data result, adds it to a shared one-element results array.
 */
package com.wellevex.mymattel;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class ServiceTask implements Runnable {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran; run casts the slots according to it, so state
     * and slots must match.
     */
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ServiceTask(MeasurementClient measurementClient, AppEvent appEvent, String str, ResultCallback6 resultCallback6) {
        this.state = 1;
        this.first = measurementClient;
        this.third = appEvent;
        this.fourth = str;
        this.second = resultCallback6;
    }

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback6 resultCallback6, AppEvent appEvent, String str) {
        this.state = 0;
        this.first = appMeasurementDynamiteService;
        this.second = resultCallback6;
        this.third = appEvent;
        this.fourth = str;
    }

    /**
     * results is a one-element array so the updated map can be written back where the caller sees
     * it.
     */
    public ServiceTask(ResultParser parser, byte[] bArr, Address2 address2, ResultMap[] results) {
        this.state = 2;
        this.second = parser;
        this.third = bArr;
        this.fourth = address2;
        this.first = results;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.state;
        switch (i) {
            case 0:
                MeasurementClient client = ((AppMeasurementDynamiteService) this.first).OooO00o.getMeasurementClient();
                ResultCallback6 resultCallback6 = (ResultCallback6) this.second;
                AppEvent appEvent = (AppEvent) this.third;
                String str = (String) this.fourth;
                // Both checks run on the calling thread before the availability check.
                client.checkOnWorkerThread();
                client.checkInitialized();
                DatabaseComponent utils = ((Database) ((DatabaseComponent) client).database).getUtils();
                Objects.requireNonNull(utils);
                // A nonzero result logs a warning and delivers an empty byte array, not null, so
                // the callback still gets exactly one result.
                if (PlayServicesResolution.INSTANCE.isServiceAvailable(((Database) utils.database).context, 12451000) != 0) {
                    ((Database) ((DatabaseComponent) client).database).getLogger().warning.log("Not bundling data. Service unavailable or out of date");
                    ((Database) ((DatabaseComponent) client).database).getUtils().deliverResult(resultCallback6, new byte[0]);
                    return;
                }
                // The bundling itself goes to a state 1 task with the same event, string and
                // callback.
                client.submit(new ServiceTask(client, appEvent, str, resultCallback6));
                return;
            case 1:
                MeasurementClient measurementClient = (MeasurementClient) this.first;
                // Stays null unless the service call returns; the finally block delivers it in
                // every outcome, so a missing service or a RemoteException delivers null.
                byte[] bArr = null;
                try {
                    IMeasurementService iMeasurementService = measurementClient.service;
                    if (iMeasurementService == null) {
                        ((Database) ((DatabaseComponent) measurementClient).database).getLogger().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bArr = iMeasurementService.bundleEvent((AppEvent) this.third, (String) this.fourth);
                        ((MeasurementClient) this.first).onServiceUsed();
                    }
                } catch (RemoteException e) {
                    ((Database) ((DatabaseComponent) (MeasurementClient) this.first).database).getLogger().error.logWithArg("Failed to send event to the service to bundle", e);
                } finally {
                    ((Database) ((DatabaseComponent) (MeasurementClient) this.first).database).getUtils().deliverResult((ResultCallback6) this.second, bArr);
                }
                return;
            default:
                ResultParser parser = (ResultParser) this.second;
                byte[] bArr2 = (byte[]) this.third;
                Address2 address2 = (Address2) this.fourth;
                ResultMap[] results = (ResultMap[]) this.first;
                // Results that are not a DataResult, or that the address rejects, are dropped
                // without any log.
                AbstractResult result = parser.parse(bArr2);
                if (result instanceof DataResult) {
                    if (address2.accepts((DataResult) result)) {
                        // Locking on the parser serializes tasks that share it, and the map
                        // returned by withEntry replaces results[0].
                        synchronized (parser) {
                            results[0] = results[0].withEntry(result.key, (DataResult) result);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
