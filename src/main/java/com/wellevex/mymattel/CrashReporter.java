/*
 * Turns an uncaught throwable into a crash-report task that runs on the controller's worker,
 * stamped with the current time.
 */
package com.wellevex.mymattel;

import java.util.Date;
import java.util.Objects;

public class CrashReporter implements ExceptionHandling.ThrowableHandler {
  public final CrashReportController reporter;

  public CrashReporter(CrashReportController reporter) {
    this.reporter = reporter;
  }

  @Override
  public void reportCrash(Callback ctx, Thread thread, Throwable throwable) {
    CrashReportController controller = reporter;
    // Locking the controller makes concurrent crashes report one at a time. Awaiting inside the
    // lock blocks the crashing thread until its task completes.
    synchronized (controller) {
      Objects.toString(throwable);
      thread.getName();
      Date date = new Date();
      PendingTask task = controller.worker.submit(new UncaughtExceptionTask(controller, date, throwable, thread, ctx));
      try {
        TaskUtils.await(task);
      } catch (Exception ignored) {
        // Failures while waiting for the crash task are ignored
      }
    }
  }
}
