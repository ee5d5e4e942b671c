package com.wellevex.mymattel;

import kotlinx.coroutines.scheduling.NanoTimeSource;
import kotlinx.coroutines.scheduling.Task;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Per-worker task queue: a ring buffer of 128 slots plus a single "last scheduled task" slot.
 * Other queues may steal blocking tasks from the buffer or take the last scheduled task once
 * it is old enough.
 */
public final class TaskQueue {
    /**
     * 128 slots, a power of two, so an index maps to its slot with & 0x7f. For example, index 130
     * maps to slot 2.
     */
    public final AtomicReferenceArray<Task> array = new AtomicReferenceArray<>(128);

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");

    /**
     * Holds at most one task. It sits outside the buffer and is not counted by bufferSize.
     */
    private volatile Object lastScheduledTask = null;

    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
    /**
     * Both indices only grow. Their difference is the buffer size and stays correct when an int
     * wraps, because the subtraction wraps too.
     */
    private volatile int producerIndex = 0;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
    private volatile int consumerIndex = 0;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");
    /**
     * Counts tasks in mode 1 so stealers can stop scanning once none remain.
     */
    private volatile int blockingTasksInBuffer = 0;

    // Take the next task from the consumer end of the buffer
    public final Task pollBuffer() {
        while (true) {
            int blockingLimit = consumerIndex;
            if (blockingLimit - producerIndex == 0) return null;
            // Indices are claimed by CAS, so concurrent pollers each get a distinct slot.
            int index = blockingLimit & 0x7f;
            if (consumerIndexUpdater.compareAndSet(this, blockingLimit, blockingLimit + 1)) {
                // Clearing the slot lets a producer waiting in addToBuffer reuse it. A null here
                // means a stealer already took the task without moving consumerIndex.
                Task task = array.getAndSet(index, null);
                // Slot was already emptied; try again with the next index
                if (task == null) continue;
                boolean blocking = task.taskContext.getTaskMode() == 1;
                if (blocking) blockingTasksInBufferUpdater.decrementAndGet(this);
                return task;
            }
        }
    }

    // Steal a blocking task from another queue; returns -1 on success, otherwise the delay before the next attempt or -2
    public final long trySteal(TaskQueue stealFrom) {
        // These indices are a snapshot. Tasks added after it are not scanned.
        int blockingLimit = stealFrom.consumerIndex;
        int producerIndex = stealFrom.producerIndex;
        AtomicReferenceArray<Task> buffer = stealFrom.array;

        for (int index = blockingLimit; index != producerIndex; index++) {
            final int offset = index & 0x7f;
            // Rechecked on each step, so the scan ends once another thread takes the last blocking
            // task.
            if (stealFrom.blockingTasksInBuffer == 0) break;
            Task value = buffer.get(offset);
            if (value != null) {
                if (value.taskContext.getTaskMode() == 1 &&
                        buffer.compareAndSet(offset, value, null)) {
                    blockingTasksInBufferUpdater.decrementAndGet(stealFrom);
                    // The stolen task becomes this queue's last scheduled task, and any previous
                    // one moves into the buffer.
                    addTask(value, false);
                    return -1L;
                }
            }
        }

        // No blocking task was found in the buffer, so only a blocking last scheduled task may be
        // taken.
        return pollLastScheduledTask(stealFrom, true);
    }

    // Takes the last scheduled task first, then falls back to the buffer
    public final Task pollTask() {
        // getAndSet ensures only one caller receives the last scheduled task.
        Task lastScheduledTask = (Task) lastScheduledTaskUpdater.getAndSet(this, null);
        return lastScheduledTask != null ? lastScheduledTask : pollBuffer();
    }

    // Tries to take the last scheduled task of another queue once it is old enough
    public final long pollLastScheduledTask(TaskQueue stealFrom, boolean blocking) {
        boolean fastCheckPassed;

        while (true) {
            Task lastScheduledTask = (Task) stealFrom.lastScheduledTask;
            // -2 means there is nothing to steal.
            if (lastScheduledTask == null)
                return -2L;
            if (blocking && lastScheduledTask.taskContext.getTaskMode() != 1)
                return -2L;

            Objects.requireNonNull((NanoTimeSource) SchedulerSettings.timeSource);
            long ageNanos = System.nanoTime() - lastScheduledTask.submissionTime;
            long dynamicSlowDelayNs = SchedulerSettings.stealResolutionNanos;
            // Too young to steal: returns the remaining wait. With a resolution of 100000 ns and
            // an age of 30000 ns, that is 70000.
            if (ageNanos < dynamicSlowDelayNs) return dynamicSlowDelayNs - ageNanos;

            fastCheckPassed = true;
            // Retry a failed CAS as long as the slot still holds the same task
            while (!lastScheduledTaskUpdater.compareAndSet(stealFrom, lastScheduledTask, null)) {
                if (lastScheduledTaskUpdater.get(stealFrom) != lastScheduledTask) {
                    fastCheckPassed = false;
                    break;
                }
            }
            if (fastCheckPassed) {
                addTask(lastScheduledTask, false);
                return -1L;
            }
        }
    }

    /**
     * Adds a task either straight to the buffer or as the last scheduled task, moving the
     * previous last scheduled task into the buffer. Returns a task that did not fit, or null.
     */
    public final Task addTask(Task task, boolean bypassLastScheduled) {
        if (bypassLastScheduled) return addToBuffer(task);
        // The new task always takes the slot. The one it displaces goes to the buffer and may come
        // back if the buffer is full.
        Task previous = (Task) lastScheduledTaskUpdater.getAndSet(this, task);
        return previous == null ? null : addToBuffer(previous);
    }

    /**
     * Adds a task to the buffer. Returns the task itself if the buffer is full, otherwise null.
     */
    public final Task addToBuffer(Task task) {
        boolean blocking = task.taskContext.getTaskMode() == 1;
        if (blocking) blockingTasksInBufferUpdater.incrementAndGet(this);
        // Full at 127 tasks, one below capacity. The caller must place the returned task
        // elsewhere.
        if (bufferSize() == 127) return task;

        int bufferIndex = producerIndex & 0x7f;
        // Wait until the slot has been emptied by a consumer
        while (array.get(bufferIndex) != null) {
            Thread.yield();
        }
        // The slot is written before the index advances, so pollers never count a slot that has
        // not been written.
        array.lazySet(bufferIndex, task);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    /** Returns the number of tasks in the buffer */
    public final int bufferSize() {
        return producerIndex - consumerIndex;
    }

    /** Returns the number of tasks in the buffer plus the last scheduled task, if any */
    public final int totalSize() {
        // Under concurrent use, both sizes are only snapshots.
        return lastScheduledTask != null ? bufferSize() + 1 : bufferSize();
    }


}
