/*
 * Stateless one-argument function that maps an AnnotatedItem to its annotations and rejects null
 * input; a single shared INSTANCE is used.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeySelector extends Lambda implements UnaryFunction {
  public static final KeySelector INSTANCE = new KeySelector();

  public KeySelector() {
    super(1);
  }

  @Override
  public Object convert(Object obj) {
    AnnotatedItem it = (AnnotatedItem) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getAnnotations();
  }
}
