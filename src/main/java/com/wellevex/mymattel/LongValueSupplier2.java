/*
 * Singleton supplier whose get returns the current value from ConfigProvider's shared provider.
 */
package com.wellevex.mymattel;

public final class LongValueSupplier2 implements Supplier2 {
   public static final Supplier2 INSTANCE = new LongValueSupplier2();

   @Override
   public final Object get() {
      FlagKey<Long> key = TimeKeys.key;
      return ConfigProvider.instance.provider.get().get();
   }
}
