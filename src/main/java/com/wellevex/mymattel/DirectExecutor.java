/*
 * Runs each task at once on the calling thread, before execute returns, and the two shared
 * instances act alike because every mode calls run directly.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public static final DirectExecutor SAME_THREAD_PRIMARY = new DirectExecutor(0);
    public static final DirectExecutor SAME_THREAD_SECONDARY = new DirectExecutor(1);

    public final int mode;

    public DirectExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(java.lang.Runnable runnable) {
        // The mode only tells the two instances apart; neither branch changes what happens.
        switch (mode) {
            case 0:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
