/*
 * Gives a type a readable identity made of its name, an optional detail and an id drawn from a
 * static counter. The of method derives the name from a class, create assigns the next counter
 * value, and toString renders forms such as Foo<3>: (bar).
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import java.util.concurrent.atomic.AtomicLong;

public final class TypeIdentity {
 public static TypeIdentity of(Class<?> clazz, String tagGroup) {
    String name = clazz.getSimpleName();
    // Anonymous classes have an empty simple name, so the name becomes the binary name without the
    // package prefix, for example Outer$1.
    if (name.isEmpty()) {
      // anonymous class
      name = clazz.getName().substring(clazz.getPackage().getName().length() + 1);
    }
    return create(name, tagGroup);
  }

  public static TypeIdentity create(String name, String detail) {
    // Because incrementAndGet is used, the first id is 1 and ids stay distinct across threads.
    return new TypeIdentity(name, detail, idCounter.incrementAndGet());
  }

  public final String typeName;
  public final String detail;
  public final long id;

  public static final AtomicLong idCounter = new AtomicLong();

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(typeName + "<" + id + ">");
    // A null detail leaves off the parenthesized suffix, giving just Foo<3>.
    if (detail != null) {
      sb.append(": (");
      sb.append(detail);
      sb.append(')');
    }
    return sb.toString();
  }

  public TypeIdentity(String typeName, String detail, long id) {
    Checks.checkNotNull(typeName, "typeName");
    Checks.checkArgument(!typeName.isEmpty(), "empty type");
    this.typeName = typeName;
    this.detail = detail;
    this.id = id;
  }
}
