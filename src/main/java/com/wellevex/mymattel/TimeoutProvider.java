/*
 * Supplies the timeout flag's current value, read through its supplier on every get call.
 */
package com.wellevex.mymattel;

public final class TimeoutProvider implements Supplier2 {
   public static final Supplier2 instance = new TimeoutProvider();

   @Override
   public final Object get() {
      return TimeoutFlags.INSTANCE.supplier.get().value();
   }
}
