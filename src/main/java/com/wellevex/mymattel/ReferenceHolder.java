/*
 * Holds a required AppLogger, which must not be null, together with a mutable timestamp.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class ReferenceHolder {

    public long timestamp;

    public final AppLogger reference;

    public ReferenceHolder(AppLogger appLogger) {
        Objects.requireNonNull(appLogger, "null reference");
        this.reference = appLogger;
    }
}
