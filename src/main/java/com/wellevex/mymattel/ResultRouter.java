package com.wellevex.mymattel;

public class ResultRouter implements TaskContinuation {
   public final CompletableResult target;

   public ResultRouter(CompletableResult target) {
      this.target = target;
   }

   // forwards the task's result or its failure to the target
   @Override
   public Object continueWith(PendingTask task) {
      // Exactly one of setResult or setException is called, and the method always returns null.
      if (task.isSuccessful()) {
         this.target.setResult(task.getResult());
      } else {
         this.target.setException(task.getException());
      }

      return null;
   }
}
