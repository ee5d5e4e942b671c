/*
 * Callbacks for a group of RunnableTask2 tasks: start, notify and clear checks, finish and failure
 * reports, and access to a root set.
 */
package com.wellevex.mymattel;

public interface PendingSet {
    void onTaskFinished(RunnableTask2 task);

    boolean isAnyTaskComplete();

    boolean canNotify(RunnableTask2 task);

    void onTaskFailed(RunnableTask2 task);

    PendingSet getRoot();

    boolean canStart(RunnableTask2 task);

    boolean canClear(RunnableTask2 task);
}
