/*
 * Declares the client telemetry feature, paired with 1, and lists it as the only entry in
 * FEATURES.
 */
package com.wellevex.mymattel;

public final class TelemetryFeatures {
    public static final Version3[] FEATURES;
    public static final Version3 CLIENT_TELEMETRY_FEATURE = new Version3("CLIENT_TELEMETRY", 1L);

    static {
        // Runs after CLIENT_TELEMETRY_FEATURE's initializer, which comes first in the text, so the
        // entry is non-null.
        Version3[] version3Array = new Version3[]{CLIENT_TELEMETRY_FEATURE};
        FEATURES = version3Array;
    }
}
