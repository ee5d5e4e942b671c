/*
 * Supplies the cache-size flag's current value, read through its supplier on every get call.
 */
package com.wellevex.mymattel;

public final class CacheSizeProvider implements Supplier2 {
   public static final Supplier2 instance = new CacheSizeProvider();

   @Override
   public final Object get() {
      return CacheSizeFlags.INSTANCE.supplier.get().value();
   }
}
