/*
 * A single shared instance that, on each get, asks FlagProvider.SUPPLIER for its provider and
 * returns that provider's current value.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
public final class CurrentTimeSupplier implements Supplier2 {
  public static final Supplier2 INSTANCE = new CurrentTimeSupplier();

  @Override
  public final Object get() {
    Flag<Long> flag = Constants2.longFlag;
    return FlagProvider.SUPPLIER.get().currentValue();
  }
}
