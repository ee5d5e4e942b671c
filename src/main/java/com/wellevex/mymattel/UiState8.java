/*
 * Action type whose single nested variant is Idle, a shared singleton reached through
 * Idle.INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState8 implements MviAction {
    public UiState8() {
    }

    /**
     * Idle passes null; the marker argument is not read.
     */
    public UiState8(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Idle extends UiState8 {
        public static final Idle INSTANCE;

        static {
            INSTANCE = new Idle();
        }

        public Idle() {
            super(null);
        }
    }

}
