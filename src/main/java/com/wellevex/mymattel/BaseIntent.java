/*
 * Sealed base for MVI intents; Empty carries no data and is meant to be shared through INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class BaseIntent implements MviIntent {
    public BaseIntent(DefaultConstructorMarker marker) {
    }

    public BaseIntent() {
    }

    public static final class Empty extends BaseIntent {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
