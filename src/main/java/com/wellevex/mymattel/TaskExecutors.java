/*
 * Shared executors, built once at class load: a MainThreadExecutor and a WorkerExecutor.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public final class TaskExecutors {
   public static final Executor DIRECT_EXECUTOR = new MainThreadExecutor();
   public static final Executor WORKER_EXECUTOR = new WorkerExecutor();
}
