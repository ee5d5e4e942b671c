package com.wellevex.mymattel;

public abstract class Placeholder implements MviIntent {

    /**
     * Two distinct singleton markers, so "none" and "null" can be told apart; compare against
     * INSTANCE.
     */
    public static final class NoneValue extends Placeholder {
        public static final NoneValue INSTANCE = new NoneValue();

        public NoneValue() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class NullValue extends Placeholder {
        public static final NullValue INSTANCE = new NullValue();

        public NullValue() {
            super((DefaultArgsMarker) null);
        }
    }

    public Placeholder() {
    }

    public Placeholder(DefaultArgsMarker defaultArgsMarker) {
    }
}
