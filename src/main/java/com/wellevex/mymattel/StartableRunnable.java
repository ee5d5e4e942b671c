/*
 * Runnable whose mode picks the action: 0 starts a background load on the BackgroundLoader, and
 * any other value calls its start with the TaskDispatcher.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Tasks;
import java.util.Objects;

public final class StartableRunnable implements Runnable {
    public final int mode;
    public final BackgroundLoader target;
    public final TaskDispatcher argument;

    public StartableRunnable(BackgroundLoader loader, TaskDispatcher taskDispatcher, int i) {
        this.mode = i;
        this.target = loader;
        this.argument = taskDispatcher;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                scheduleLoad();
                return;
            default:
                this.target.start(this.argument);
                return;
        }
    }

    private void scheduleLoad() {
        TaskDispatcher taskDispatcher = this.argument;
        BackgroundLoader loader = this.target;
        taskDispatcher.getSerialScheduler();
        Objects.requireNonNull(loader);
        // Stores on the loader the task that Tasks.call returns; that task runs LoadCallable on
        // the background executor and completes with its result or exception. The
        // getSerialScheduler result is discarded.
        loader.pendingTask = Tasks.call(ExecutorProvider.BACKGROUND, new LoadCallable(loader));
    }

}
