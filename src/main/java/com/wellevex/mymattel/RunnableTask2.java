/*
 * Contract for a task that can be started, resumed and cleared, reports its state, and tells
 * whether it depends on another task.
 */
package com.wellevex.mymattel;

public interface RunnableTask2 {
    void clear();
    boolean dependsOn(RunnableTask2 task);
    boolean isCanceled();
    boolean isDone();
    boolean isPaused();
    boolean isRunning();
    void resume();
    void start();
}
