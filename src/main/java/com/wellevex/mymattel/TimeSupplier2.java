/*
 * Supplies a current time reading, in nanoseconds, through getNanos.
 */
package com.wellevex.mymattel;

public interface TimeSupplier2 {
    long getNanos();
}
