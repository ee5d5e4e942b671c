/*
 * Declares a single readiness query that implementers answer through isReady.
 */
package com.wellevex.mymattel;

public interface Checkable {
    boolean isReady();
}
