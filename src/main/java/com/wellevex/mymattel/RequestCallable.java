/*
 * When called, runs one of two store queries keyed by a thread, type and command token, chosen by
 * index: 0 queries entries and any other value queries properties. Both paths first call
 * ensureReady on the owner's service and only then fetch its store, so the query never runs before
 * that call returns.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Callable;

public final class RequestCallable implements Callable {
    public final int index;
    public final EventHandlerHolder owner;
    public final String threadUuid;
    public final String typeUuid;
    public final String commandUuid;

    public RequestCallable(EventHandlerHolder apiRepoImpl, String responseTokenForThread, String responseTokenForType, String responseTokenForCommand, int i) {
        this.index = i;
        this.owner = apiRepoImpl;
        this.threadUuid = responseTokenForThread;
        this.typeUuid = responseTokenForType;
        this.commandUuid = responseTokenForCommand;
    }

    @Override
    public final Object call() {
        // Any index other than 0, negatives included, takes the properties query.
        switch(this.index) {
                case 0:
                    (owner).service.ensureReady();
                    return (owner).service.getStore().queryEntries(threadUuid, typeUuid, commandUuid);
                default:
                    (owner).service.ensureReady();
                    return (owner).service.getStore().queryProperties(threadUuid, typeUuid, commandUuid);
            }
    }


}
