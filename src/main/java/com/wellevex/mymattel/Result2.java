/*
 * Holds either a value or an error, set by one of two constructors, and compares errors by their
 * toString text rather than by identity.
 */
package com.wellevex.mymattel;

import java.util.Arrays;

/**
 * A result of a computation that may be either a success or a failure.
 */
public final class Result2<V> {
  public final Throwable error;
  public final V value;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Result2)) {
      return false;
    }
    Result2<?> that = (Result2<?>) o;
    // A null value never matches, so two results with null values and no error are equal only when
    // they are the same object.
    return (value != null && value.equals(that.value))
            || (error != null
            && that.error != null
            && error.toString().equals(that.error.toString()));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {value, error == null ? null : error.toString()});
  }

  public Result2(V value) {
    this.value = value;
    this.error = null;
  }

  public Result2(Throwable error) {
    this.value = null;
    this.error = error;
  }
}
