/*
 * Each get call builds a new single-thread executor wrapped in ExceptionSafeExecutor, while the
 * nested holder keeps one shared provider instance.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executors;

public final class ExecutorProvider implements InstanceProvider {

   @Override
   public Object get() {
      return new ExceptionSafeExecutor(Executors.newSingleThreadExecutor());
   }

   public static final class C_INSTANCE {
      public static final ExecutorProvider INSTANCE = new ExecutorProvider();
   }
}
