package com.wellevex.mymattel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns an ApiCall<R> into T. responseType reports the type used for R.
 */
public interface CallAdapter<R, T> {
  abstract class Factory {
    public abstract CallAdapter<?, ?> get(
        Type returnType, Annotation[] annotations, RetrofitBuilder retrofit);
  }
  Type responseType();
  T adapt(ApiCall<R> call);
}
