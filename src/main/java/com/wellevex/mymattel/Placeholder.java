/*
 * Defines a closed set of MviIntent values with two variants, NoneValue and NullValue, each of
 * which exposes a shared INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Placeholder implements MviIntent {

    public static final class NoneValue extends Placeholder {
        public static final NoneValue INSTANCE = new NoneValue();

        public NoneValue() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class NullValue extends Placeholder {
        public static final NullValue INSTANCE = new NullValue();

        public NullValue() {
            super((DefaultConstructorMarker) null);
        }
    }

    public Placeholder() {
    }

    /**
     * The subclasses pass a null DefaultConstructorMarker here, and the argument is ignored.
     */
    public Placeholder(DefaultConstructorMarker defaultArgsMarker) {
    }
}
