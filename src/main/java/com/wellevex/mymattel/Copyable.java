/*
 * Declares one copy operation that returns a new Copyable value.
 */
package com.wellevex.mymattel;

public interface Copyable {
    Copyable copy();
}
