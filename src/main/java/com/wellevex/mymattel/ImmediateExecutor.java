/*
 * Executor that runs each task at once on the calling thread, with no queue. The three shared
 * instances differ only in mode. Every mode, including any value that falls to the default branch,
 * calls run directly, so exceptions from a task reach the caller.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor DIRECT = new ImmediateExecutor(0);
    public static final ImmediateExecutor INLINE = new ImmediateExecutor(1);
    public static final ImmediateExecutor SYNCHRONOUS = new ImmediateExecutor(2);
    public final int mode;

    public ImmediateExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 1:
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
