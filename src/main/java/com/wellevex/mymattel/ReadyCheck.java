/*
 * Single-method contract that reports, as a boolean, whether its implementer is ready.
 */
package com.wellevex.mymattel;

public interface ReadyCheck {
    boolean isReady();
}
