/*
 * Sealed base type for intents, with one nested subtype that wraps a string.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Value implements MviIntent {
    public Value() {
    }

    public static final class StringValue extends Value {
        public final String value;

        public StringValue(String value) {
            // Passing null selects the DefaultConstructorMarker overload, which only forwards to
            // the no-argument constructor.
            super(null);
            this.value = value;
        }
    }

    public /* synthetic */ Value(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }
}
