package com.wellevex.mymattel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns a Call<R> into T. responseType reports the type used for R.
 */
public interface CallAdapter<R, T> {
  abstract class Factory {
    public abstract CallAdapter<?, ?> get(
        Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit);
  }
  Type responseType();
  T adapt(retrofit2.Call<R> call);
}
