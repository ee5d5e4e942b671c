/*
 * When run, gets the measurement service client from the controller's host, checks the thread and
 * initialization, then submits a request carrying the reference, key, label and app metadata.
 */
package com.wellevex.mymattel;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionRunnable implements Runnable {
    public final AnalyticsController client;
    public final AtomicReference reference;
    public final String key;
    public final String label;

    public SessionRunnable(AnalyticsController controller, AtomicReference reference, String key, String label) {
        client = controller;
        this.reference = reference;
        this.key = key;
        this.label = label;
    }

    public final void run() {
        // The casts require the controller to be a HostedComponent whose host is a
        // MeasurementHost; otherwise a ClassCastException is thrown.
        MeasurementServiceClient serviceClient = ((MeasurementHost) ((HostedComponent) client).host).getServiceClient();
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        AppMetadata metadata = serviceClient.getAppMetadata(false);
        serviceClient.runOnService(new ServiceRequestTask(serviceClient, reference, key, label, metadata));
    }
}
