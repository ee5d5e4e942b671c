/*
 * Defines four UI states, Idle, Success, Failure and Loading, each a subclass with a shared
 * INSTANCE. The constructors are public, so other instances can exist, and identity checks only
 * match the shared one.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState6 implements MviAction {
    public static final class Idle extends UiState6 {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
    public static final class Success extends UiState6 {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }
    public static final class Failure extends UiState6 {
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super(null);
        }
    }
    public static final class Loading extends UiState6 {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }
    public UiState6() {
    }

    /**
     * Ignores its argument; every subclass passes null.
     */
    public UiState6(DefaultConstructorMarker marker) {
    }
}
