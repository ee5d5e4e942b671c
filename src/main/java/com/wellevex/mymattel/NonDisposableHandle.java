/*
 * Stateless singleton handle: cleanup does nothing, every exception is declined by returning
 * false, and it has no job, for callers that need a handle with no effect.
 */
package com.wellevex.mymattel;

import kotlinx.coroutines.Job;
public final class NonDisposableHandle implements Cleanable, JobChildHandle {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public void cleanup() {
   }

   @Override
   public boolean tryHandleException(Throwable cause) {
      return false;
   }

   @Override
   public Job getJob() {
      return null;
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }
}
