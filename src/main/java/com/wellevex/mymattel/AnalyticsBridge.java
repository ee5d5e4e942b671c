/*
 * Declares an analytics sink that logs single-value or bundled events tagged with an origin, and
 * opens listener-backed streams.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public interface AnalyticsBridge {

    interface StreamListener {
    }

    interface Stream {
    }

    void logEvent(String origin, String name, Object value);

    void logEventBundle(String origin, String name, Bundle params);

    Stream openStream(String origin, StreamListener streamListener);
}
