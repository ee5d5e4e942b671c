/*
 * Process-wide event loop that runs queued tasks on one lazily started daemon thread, which ends
 * after keepAliveNanos with nothing queued. debugStatus is shared state: 1 once run starts, 2 or 3
 * while shutting down, 4 after shutdown, when new tasks are rejected. getThread starts the worker,
 * and run processes events, parking between them.
 */
package com.wellevex.mymattel;

import kotlinx.coroutines.EventLoop;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class ThreadedEventLoop extends EventLoop implements Runnable {
   private static volatile Thread _thread;
   private static volatile int debugStatus;
   public static final ThreadedEventLoop INSTANCE = new ThreadedEventLoop();
   public static final long keepAliveNanos;

   @Override
   public Thread getThread() {
      // The second read under the lock stops two callers from each starting a thread.
      Thread thread = _thread;
      if (thread == null) {
         synchronized (this) {
            thread = _thread;
            if (thread == null) {
               thread = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
               _thread = thread;
               thread.setDaemon(true);
               thread.start();
            }
         }
      }
      return thread;
   }

   @Override
   public void run() {
      ThreadLocalEventLoop.eventLoop.set(this);
      try {
         boolean started;
         synchronized (this) {
            // If shutdown began first, the thread exits at once, and the finally block still runs.
            if (this.isShuttingDown()) {
               started = false;
            } else {
               started = true;
               debugStatus = 1;
               this.notifyAll();
            }
         }

         if (!started) {
            return;
         }

         long shutdownNanos = Long.MAX_VALUE;
         while (true) {
            // Clears any interrupt flag so a stale interrupt cannot make parkNanos return at once.
            Thread.interrupted();
            long parkNanos = this.processNextEvent();
            if (parkNanos == Long.MAX_VALUE) {
               // nothing queued: wait at most until the keep-alive time runs out
               long now = System.nanoTime();
               // The deadline is fixed on the first idle pass; with the default 1000 ms, a loop
               // idle from time t returns at t plus 1,000,000,000 ns.
               if (shutdownNanos == Long.MAX_VALUE) {
                  shutdownNanos = keepAliveNanos + now;
               }

               long remaining = shutdownNanos - now;
               if (remaining <= 0L) {
                  return;
               }

               if (parkNanos > remaining) {
                  parkNanos = remaining;
               }
            } else {
               // Any pending event resets the idle deadline.
               shutdownNanos = Long.MAX_VALUE;
            }

            if (parkNanos > 0L) {
               if (this.isShuttingDown()) {
                  return;
               }

               LockSupport.parkNanos(this, parkNanos);
            }
         }
      } finally {
         // Clearing _thread first lets getThread start a fresh worker for tasks queued during
         // exit.
         _thread = null;
         this.markShutdown();
         if (!this.isQueueEmpty()) {
            this.getThread();
         }
      }
   }

   public final synchronized void markShutdown() {
      // Acts only once shutdown has begun; an idle exit leaves the status and queue as they are.
      if (!this.isShuttingDown()) {
         return;
      }
      debugStatus = 3;
      this.clearAll();
      this.notifyAll();
   }

   public final boolean isShuttingDown() {
      int status = debugStatus;
      return status == 2 || status == 3;
   }

   @Override
   public void enqueue(Runnable task) {
      if (debugStatus == 4) {
         throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
      } else {
         super.enqueue(task);
      }
   }

   @Override
   public void shutdown() {
      // Set first, so enqueue rejects tasks from this point on.
      debugStatus = 4;
      super.shutdown();
   }

   @Override
   public void scheduleResumeAfterDelay(long timeNanos, EventLoop.ResumeTask task) {
      throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
   }

   static {
      INSTANCE.setDaemonMode(false);
      TimeUnit unit = TimeUnit.MILLISECONDS;

      Long keepAlive;
      try {
         // The property is read in milliseconds; if reading it throws a SecurityException, 1000 is
         // used.
         keepAlive = Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", 1000L);
      } catch (SecurityException e) {
         keepAlive = 1000L;
      }

      keepAliveNanos = unit.toNanos(keepAlive);
   }
}
