/*
 * Callable that, when run, makes sure the service's manager is initialized and then returns the
 * store's lookup result for the key captured at construction.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Callable;

public final class LookupTask implements Callable {
    public final MeasurementService2 service;
    public final String key;

    public LookupTask(MeasurementService2 measurementService2, String str) {
        this.service = measurementService2;
        this.key = str;
    }

    @Override
    public final Object call() {
        MeasurementService2 measurementService2 = this.service;
        measurementService2.manager.ensureInitialized();
        return measurementService2.manager.getStore().lookup(this.key);
    }
}
