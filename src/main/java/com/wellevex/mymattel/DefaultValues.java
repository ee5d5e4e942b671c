/*
 * Exposes a single int constant, VALUE, assigned zero once when the class initializes.
 */
package com.wellevex.mymattel;

public class DefaultValues extends BaseDefaults {
   public static final int VALUE;

   static {
      VALUE = 0;
   }
}
