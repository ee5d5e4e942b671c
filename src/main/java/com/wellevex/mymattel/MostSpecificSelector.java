/*
 * A singleton one-argument Lambda that acts as an identity LazyRefiner: convert casts its input to
 * CallableDescriptor, rejects null and returns the same object. Input of any other type fails the
 * cast with ClassCastException.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MostSpecificSelector extends Lambda implements 
    LazyRefiner {
  public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

  @Override
  public final Object convert(Object it) {
    CallableDescriptor callableDescriptor = (CallableDescriptor)it;
    Intrinsics.checkNotNullParameter(callableDescriptor, "$this$selectMostSpecificInEachOverridableGroup");
    return callableDescriptor;
  }

  public MostSpecificSelector() {
      super(1);
    }
}
