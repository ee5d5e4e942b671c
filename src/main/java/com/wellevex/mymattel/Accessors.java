/*
 * Groups a reflective setter and getter into one pair, and keeps a single shared static slot for
 * such a pair.
 */
package com.wellevex.mymattel;

import java.lang.reflect.Method;

public final class Accessors {


  public static final class MethodPair {
    public final Method setter;
    public final Method getter;

    public MethodPair(Method setter, Method getter) {
      this.setter = setter;
      this.getter = getter;
    }
  }

  /**
   * Plain static and unsynchronized; it is null until some caller assigns it.
   */
  public static Accessors.MethodPair accessors;

}
