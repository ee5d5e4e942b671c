/*
 * Represents a node tied to a job and removes itself from that job's state on cleanup. If the
 * job's state is this very node, cleanup swaps it for the empty active state. If the state is an
 * incomplete state holding a node list, cleanup unlinks this node from that list. The job field
 * must be assigned before getJob, cleanup or toString run.
 */
package com.wellevex.mymattel;

import androidx.core.util.DebugUtils;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobNode extends ListNode implements Cleanable, IncompleteState {
    public JobBase job;

    public final JobBase getJob() {
        JobBase job2 = this.job;
        if (job2 != null) {
            return job2;
        }
        // Reading the job before it has been assigned throws instead of returning null.
        KotlinChecks.throwUninitialized("job");
        throw null;
    }

    @Override
    public void cleanup() {
        JobBase job2 = getJob();
        while (true) {
            Object state = job2.getState();
            if (!(state instanceof JobNode)) {
                // A state carrying a list means this node sits inside that list, so it is
                // unlinked; otherwise the job has finished and there is nothing to remove.
                if ((state instanceof IncompleteState) && ((IncompleteState) state).getList() != null) {
                    removeFromList();
                }
                return;
            } else if (state == this) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = JobBase.STATE_UPDATER;
                EmptyState emptyState = JobConstants.EMPTY_ACTIVE;
                // Swap this node for the empty state; if the state changed meanwhile, re-check it.
                boolean replaced;
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(job2, state, emptyState)) {
                        replaced = true;
                        break;
                    }
                    // A failed swap while the state is unchanged is retried; a changed state goes
                    // back to the outer loop to be classified again.
                    if (atomicReferenceFieldUpdater.get(job2) != state) {
                        replaced = false;
                        break;
                    }
                }
                if (replaced) {
                    return;
                }
            } else {
                // Another node is the sole state, so this node is not registered there.
                return;
            }
        }
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeCollection getList() {
        return null;
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + DebugUtils.hexAddress(this) + "[job@" + DebugUtils.hexAddress(getJob()) + ']';
    }
}
