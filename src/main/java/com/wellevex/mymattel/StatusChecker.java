/*
 * Two yes-or-no queries: whether something is enabled and whether it is loaded.
 */
package com.wellevex.mymattel;

public interface StatusChecker {
    boolean isEnabled();

    boolean isLoaded();
}
