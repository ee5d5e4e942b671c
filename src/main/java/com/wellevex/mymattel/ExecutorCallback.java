/*
 * Continuation that, given a non-null task, runs follow-up work on the object reached through
 * owner.parent.this$0, then returns an already-completed task holding null.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class ExecutorCallback implements Continuation2 {
  public final ReportingTask owner;
  public final Executor executor;

  public ExecutorCallback(ReportingTask owner, Executor executor) {
    this.owner = owner;
    this.executor = executor;
  }

  @Override
  public Task continueWith(Object task) {
    // A null task skips all three steps, but the returned task is still completed with null; the
    // finished signal is sent last.
    if (task != null) {
      ReportingService.finalizeUnsentSessions(owner.parent.this$0);
      owner.parent.this$0.reportsCoordinator.setExecutor(executor);
      owner.parent.this$0.processingFinishedTask.trySetResult(null);
    }
    return Tasks.forResult(null);
  }
}
