/*
 * A Runnable that calls TaskOwner.execute on its owner at most once, using the owner's started
 * flag as the guard.
 */
package com.wellevex.mymattel;

public final class RunOnceTask implements Runnable {
    public final TaskOwner owner;

    public RunOnceTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TaskOwner taskOwner = this.owner;
        if (taskOwner.started) {
            return;
        }
        // The flag is set before execute, so a repeated or re-entrant run returns early.
        taskOwner.started = true;
        TaskOwner.execute(taskOwner);
    }
}
