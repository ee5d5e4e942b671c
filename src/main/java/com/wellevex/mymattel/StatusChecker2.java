/*
 * Reports two yes-or-no states: whether connected and whether enabled.
 */
package com.wellevex.mymattel;

public interface StatusChecker2 {
    boolean isConnected();

    boolean isEnabled();
}
