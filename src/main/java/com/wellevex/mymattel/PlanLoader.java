/*
 * Continuation whose work depends on the previous result. A null result gives an already completed
 * task with a null result. Otherwise it finalizes unsent sessions and sends reports on the
 * executor, and completes only when both tasks finish.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import java.util.Arrays;
import java.util.concurrent.Executor;

public class PlanLoader implements Continuation2 {
   public final PlanSource repository;
   public final Executor executor;

   public PlanLoader(PlanSource repository, Executor executor) {
      this.repository = repository;
      this.executor = executor;
   }

   @Override
   public Task continueWith(Object var) {
      return var == null
              ? Tasks.forResult(null)
              : Tasks.whenAll(
                      Arrays.asList(
                              ReportingService.finalizeUnsentSessions(this.repository.reportingService),
                              this.repository.reportingService.reportsCoordinator.sendReports(this.executor)
                      )
              );
   }
}
