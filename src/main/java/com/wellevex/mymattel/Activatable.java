/*
 * Lets an object report two flags: whether it is active and whether it is complete.
 */
package com.wellevex.mymattel;

public interface Activatable {
    boolean isActive();

    boolean isComplete();
}
