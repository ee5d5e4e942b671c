/*
 * Sealed intent type with one nested subtype, IntValue, which carries a single int; both base
 * constructors do nothing, so the marker argument has no effect.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class BaseValue implements MviIntent {
   public BaseValue(DefaultConstructorMarker marker) {
   }

   public BaseValue() {
   }

   public static final class IntValue extends BaseValue {
      public final int value;

      public IntValue(int intValue) {
         super((DefaultConstructorMarker)null);
         this.value = intValue;
      }
   }
}
