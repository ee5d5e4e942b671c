/*
 * Singleton supplier that returns the value currently held by the shared FlagsProvider supplier on
 * each get call.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
public final class ValueSupplier2 implements ValueSupplier3 {
   public static final ValueSupplier3 INSTANCE = new ValueSupplier2();

   @Override
   public final Object get() {
      Flag<Long> flag = FlagDefinitions.longFlag;
      return FlagsProvider.INSTANCE.supplier.get().value();
   }
}
