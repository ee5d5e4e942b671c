/*
 * Supplier that builds a ServiceBundle out of four injected suppliers. Each call to get calls get
 * once on each supplier, in the order executor, Completable, ResultCallback3 and BlockRunner, and
 * passes the four results to the ServiceBundle constructor. Whether two bundles share any of these
 * parts depends only on what those suppliers return, since nothing is cached here.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public final class ExecutorFactory
        implements Supplier

{

    public final Supplier<Executor> executorProvider;
    public final Supplier<Completable> storeProvider;
    public final Supplier<ResultCallback3> stateProvider;
    public final Supplier<BlockRunner> dispatcherProvider;

    public ExecutorFactory(Supplier<Executor> executorProvider,
                           Supplier<Completable> storeProvider,
                           Supplier<ResultCallback3> stateProvider,
                           Supplier<BlockRunner> dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.stateProvider = stateProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get()
    {
        Executor executor = executorProvider.get();
        Completable completable = storeProvider.get();
        ResultCallback3 callback3 = stateProvider.get();
        BlockRunner blockRunner = dispatcherProvider.get();

        return new ServiceBundle(executor, completable, callback3, blockRunner);
    }
}
