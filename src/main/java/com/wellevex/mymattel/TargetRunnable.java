/*
 * Runnable that, when run, calls handle(true) on the target given at construction.
 */
package com.wellevex.mymattel;

public final class TargetRunnable implements Runnable {
    public final Target target;

    @Override
    public final void run() {
        this.target.handle(true);
    }

    public TargetRunnable(Target target) {
        this.target = target;
    }
}
