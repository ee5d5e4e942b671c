/*
 * Callback contract for logging an analytics event with its parameter bundle.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(String origin, String name, Bundle params, long ignored);
}
