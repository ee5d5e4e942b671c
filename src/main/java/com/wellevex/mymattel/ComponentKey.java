/*
 * Immutable record of a package name, a class name and an inner-class flag, each set once in the
 * constructor.
 */
package com.wellevex.mymattel;

public final class ComponentKey {
   public final String packageName;
   public final String className;
   public final boolean isInner;

   public ComponentKey(String packageName, String className, int index, boolean isInner) {
      this.packageName = packageName;
      this.className = className;
      this.isInner = isInner;
   }

}
