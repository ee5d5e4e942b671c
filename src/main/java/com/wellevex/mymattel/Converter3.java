/*
 * A ValueHolder of R that can also turn a P1 input into an R.
 */
package com.wellevex.mymattel;

public interface Converter3<P1, R> extends ValueHolder<R> {
  R convert(P1 result);
}
