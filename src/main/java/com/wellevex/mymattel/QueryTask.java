/*
 * Callable that initializes the service's manager if needed, then runs the store's query with the
 * three strings captured at construction and returns its result. It follows the same two steps as
 * the lookup task, differing only in the three-argument query.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final MeasurementService2 service;
    public final String first;
    public final String second;
    public final String third;

    public QueryTask(MeasurementService2 measurementService2, String str, String str2, String str3) {
        this.service = measurementService2;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final Object call() {
        MeasurementService2 measurementService2 = this.service;
        measurementService2.manager.ensureInitialized();
        return measurementService2.manager.getStore().query(this.first, this.second, this.third);
    }
}
