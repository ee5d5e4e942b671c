/*
 * Closed set of result states. Idle, Pending and Complete each expose one shared INSTANCE, while
 * WithValue carries a TypedName. Because the class is sealed, only these nested classes can extend
 * it.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class ResultState implements MviIntent {
    /**
     * Subclasses reach this constructor by passing null, and the marker argument is never read.
     */
    public ResultState(DefaultConstructorMarker marker) {}

    public ResultState() {}

    public static final class Idle extends ResultState {
        public static final ResultState.Idle INSTANCE = new ResultState.Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Pending extends ResultState {
        public static final ResultState.Pending INSTANCE = new ResultState.Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class WithValue extends ResultState {
        /**
         * Assigned only by the one-argument constructor, so it may be null.
         */
        public final TypedName value;

        public WithValue(TypedName value) {
            super(null);
            this.value = value;
        }

        public WithValue() {
            this(null, 1);
        }

        public WithValue(TypedName value, int flags) {
            this(null);
        }
    }

    public static final class Complete extends ResultState {
        public static final ResultState.Complete INSTANCE = new ResultState.Complete();

        public Complete() {
            super(null);
        }
    }
}
