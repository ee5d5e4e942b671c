/*
 * Single-argument converter that turns a Class into its name through ClassNames.nameOf; it keeps
 * no state, so the shared INSTANCE can be reused.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class ClassToNameMapper extends ArityFunction implements Converter3 {
  public static final ClassToNameMapper INSTANCE = new ClassToNameMapper();

  public ClassToNameMapper() {
    super(1);
  }

  @Override
  public Object convert(Object p1) {
    Class type = (Class) p1;
    // A null argument throws here, and the reported parameter name is "it".
    Intrinsics.checkNotNullParameter(type, "it");
    return ClassNames.nameOf(type);
  }
}
