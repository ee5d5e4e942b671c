/*
 * Enumerates three constants choosing what happens when a buffer overflows.
 */
package com.wellevex.mymattel;

public enum BufferOverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    BufferOverflowPolicy() {}
}
