/*
 * One-argument predicate that is true for Annotations that are not placeholders and whose key
 * equals the captured key, compared with null-safe equality; null input is rejected.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchesKeyPredicate extends Lambda implements UnaryFunction {
  public final Annotations key;

  public MatchesKeyPredicate(Annotations annotations) {
    super(1);
    this.key = annotations;
  }

  @Override
  public Object convert(Object obj) {
    Annotations it = (Annotations) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return Boolean.valueOf(!it.isPlaceholder() && Intrinsics.areEqual(it.getKey(), this.key));
  }
}
