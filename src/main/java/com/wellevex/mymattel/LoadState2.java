/*
 * Sealed MVI intent type whose only subtype here is IdleState, kept as one shared INSTANCE. Both
 * constructors do nothing; subclasses call the marker overload with null.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class LoadState2 implements MviIntent {

    public LoadState2(DefaultConstructorMarker marker) {
    }

    public LoadState2() {
    }

    public static final class IdleState extends LoadState2 {
        public static final LoadState2.IdleState INSTANCE;

        static {
            LoadState2.IdleState state = new LoadState2.IdleState();
            INSTANCE = state;
        }

        public IdleState() {
            super(null );
        }
    }
}
