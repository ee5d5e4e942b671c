/*
 * Runnable that, when run, sets the held runner's state to ProcessHost.DONE and does nothing else.
 */
package com.wellevex.mymattel;

public final class ProcessRunnable implements Runnable {
    public final ProcessHost.Holder target;

    public ProcessRunnable(ProcessHost.Holder holder) {
        this.target = holder;
    }

    @Override
    public void run() {
        this.target.runner.setState(ProcessHost.DONE);
    }
}
