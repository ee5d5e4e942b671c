/*
 * Groups an executor, a Completable cache, a result handler and a BlockRunner scheduler in final
 * fields, so they travel as one object.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public class ServiceBundle {
    public final BlockRunner scheduler;
    public final Completable cache;
    public final ResultCallback3 handler;
    public final Executor executor;

    public ServiceBundle(
            Executor executor,
            Completable cache,
            ResultCallback3 callback,
            BlockRunner scheduler) {
        this.executor = executor;
        this.cache = cache;
        // The callback argument is stored under the name handler.
        this.handler = callback;
        this.scheduler = scheduler;
    }
}
