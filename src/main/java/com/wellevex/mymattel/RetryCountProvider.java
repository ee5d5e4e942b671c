/*
 * Supplies the retry-count flag's current value, read through its supplier on every get call.
 */
package com.wellevex.mymattel;

public final class RetryCountProvider implements Supplier2 {
   public static final Supplier2 instance = new RetryCountProvider();

   @Override
   public final Object get() {
      return RetryCountFlags.INSTANCE.supplier.get().value();
   }
}
