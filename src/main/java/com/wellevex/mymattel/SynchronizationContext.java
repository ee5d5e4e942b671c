/*
 * Serial executor that runs submitted tasks one at a time on whichever caller thread wins the
 * right to drain a shared queue, with no thread of its own. execute enqueues a task and then
 * drains; an exception thrown by a task goes to the uncaught handler, and draining continues with
 * the next task. schedule delays a task on an outside ScheduledExecutorService but still runs it
 * through execute, and the returned handle can cancel it.
 */
package com.wellevex.mymattel;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizationContext implements Executor {
  public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
  public final Thread.UncaughtExceptionHandler uncaughtHandler;

  /**
   * Holds the thread that is draining, or null; compareAndSet from null makes the claim exclusive,
   * and assertCurrent compares against it.
   */
  public final AtomicReference<Thread> drainingThread = new AtomicReference<>();

  public SynchronizationContext(Thread.UncaughtExceptionHandler handler) {
    this.uncaughtHandler = handler;
  }
  
  @Override
  public final void execute(Runnable runnable) {
    addTask(runnable);
    drain();
  }
  
  // Runs queued tasks on whichever thread claims the context first; others return at once.
  public final void drain() {
    // The queue is checked again after the claim is released. A task added by another thread after
    // the last poll but before set(null) found the context claimed and returned, so without this
    // loop it could sit unrun.
    do {
      if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
        return;
      }
      try {
        Runnable runnable;
        while ((runnable = queue.poll()) != null) {
          try {
            runnable.run();
          } catch (Throwable t) {
            uncaughtHandler.uncaughtException(Thread.currentThread(), t);
          }
        }
      } finally {
        drainingThread.set(null);
      }
    } while (!queue.isEmpty());
  }
  
  public final void addTask(Runnable runnable) {
    sr2.OooOOOo(runnable, "runnable is null");
    queue.add(runnable);
  }
  
  public final ScheduleHandle schedule(final Runnable task, long delay, TimeUnit unit,
      ScheduledExecutorService scheduler) {
    final CancellableTask cancellableTask = new CancellableTask(task);

    ScheduledFuture<?> future = scheduler.schedule(new Runnable() {
      @Override
      public void run() {
        execute(cancellableTask);
      }
      
      @Override
      public String toString() {
        return task.toString() + "(scheduled in SynchronizationContext)";
      }
    }, delay, unit);
    return new ScheduleHandle(cancellableTask, future);
  }
  
  public static class CancellableTask implements Runnable {
    public final Runnable task;
    public boolean cancelled;
    public boolean ran;

    public CancellableTask(Runnable task) {
      sr2.OooOOOo(task, "task");
      this.task = task;
    }
  
    @Override
    public void run() {
      if (!cancelled) {
        ran = true;
        task.run();
      }
    }
  }
  
  public static final class ScheduleHandle {
    public final CancellableTask task;
    public final ScheduledFuture<?> future;
  
    public ScheduleHandle(CancellableTask task, ScheduledFuture<?> future) {
      this.task = task;
      sr2.OooOOOo(future, "future");
      this.future = future;
    }
  
    /**
     * The flag is set before the future is cancelled, so a task already handed to execute but
     * still queued is skipped; cancel(false) does not interrupt a scheduler thread already inside
     * execute.
     */
    public void cancel() {
      task.cancelled = true;
      future.cancel(false);
    }
  }
  
  public void assertCurrent() {
    sr2.OooOo0(Thread.currentThread() == drainingThread.get(), "Not called from the SynchronizationContext");
  }
}
