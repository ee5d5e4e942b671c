/*
 * Plain mutable holder for a count, sum, min, max and last value, all longs starting at zero.
 */
package com.wellevex.mymattel;

public final class RangeStats {
   public long count;
   public long sum;
   public long min;
   public long max;
   public long last;
}
