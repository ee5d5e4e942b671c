/*
 * Runnable that, when run, enqueues the stored SuccessState on its owning Dispatcher's queue, on
 * whichever thread runs it.
 */
package com.wellevex.mymattel;

public class DispatchTask2 implements Runnable {
    public final Dispatcher owner;
    public final SuccessState request;

    public DispatchTask2(Dispatcher dispatcher, SuccessState successState) {
        this.owner = dispatcher;
        this.request = successState;
    }

    @Override
    public void run() {
        this.owner.queue.enqueue(this.request);
    }
}
