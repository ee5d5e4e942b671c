/*
 * Runnable that pairs a scheduler with a callback and, when run, hands both to the scheduler's
 * static runTask method.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
public class OwnedTask implements Runnable {
   public final Scheduler owner;
   public final Callback task;

   public OwnedTask(Scheduler owner, Callback task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public void run() {
      Scheduler.runTask(this.owner, this.task);
   }
}
