/*
 * Sealed state hierarchy implementing MviIntent, with Idle as a shared no-data state.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class BaseState implements MviIntent {

    public static final class Idle extends BaseState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public BaseState() {
    }

    /**
     * The marker argument is ignored; Idle passes null.
     */
    public BaseState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
