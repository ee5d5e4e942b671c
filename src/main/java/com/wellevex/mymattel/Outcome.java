/*
 * A closed set of intent outcomes: three stateless cases shared as single instances, and Error,
 * which may hold a key.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Outcome implements MviIntent {

    /**
     * The marker is never read; each case passes null to get here.
     */
    public Outcome(DefaultConstructorMarker marker) {
    }

    public Outcome() {
    }

    public static final class Pending extends Outcome {

        public static final Pending instance = new Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Empty extends Outcome {

        public static final Empty instance = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Idle extends Outcome {

        public static final Idle instance = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Error extends Outcome {

        public final NamedKey detail;

        public Error(NamedKey namedKey) {
            super(null);
            this.detail = namedKey;
        }

        /**
         * Traces as Error(null, 1), then Error(null), leaving detail null; the 1 has no effect.
         */
        public Error() {
            this(null, 1);
        }

        // Default-argument bridge: the key always falls back to null.
        public Error(NamedKey namedKey, int mask) {
            this(null);
        }
    }
}
