/*
 * Callback invoked with a long value when a time changes.
 */
package com.wellevex.mymattel;

public interface LongValueListener {
    void onTimeChanged(long j);
}
