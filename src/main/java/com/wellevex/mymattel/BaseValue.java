package com.wellevex.mymattel;

public abstract class BaseValue implements MviIntent {
   public BaseValue(DefaultArgsMarker marker) {
   }

   public BaseValue() {
   }

   public static final class IntValue extends BaseValue {
      public final int value;

      public IntValue(int intValue) {
         super((DefaultArgsMarker)null);
         this.value = intValue;
      }
   }
}
