/*
 * Single-method contract for objects that release what they hold through cleanup().
 */
package com.wellevex.mymattel;

public interface Cleanable {
  void cleanup();
}
