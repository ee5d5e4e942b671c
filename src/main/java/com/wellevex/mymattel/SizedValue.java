/*
 * AutoValue value class pairing an int kind with a long value; create always returns kind 3 and
 * value -1.
 */
package com.wellevex.mymattel;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SizedValue {

  public static SizedValue create() {
    return new AutoValue_SizedValue(3, -1L);
  }

  public abstract int getKind();

  public abstract long getValue();
}
