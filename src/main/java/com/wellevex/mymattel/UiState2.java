/*
 * Set of UI states: Message and Errors carry data, while Failure, Success, Loading and Idle hold
 * no fields and each offers a shared INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public abstract class UiState2 implements StateMarker {
    /**
     * The marker argument is ignored, so this constructor behaves like the no-argument one.
     */
    public UiState2(DefaultConstructorMarker abstractUiState) {
    }

    public UiState2() {
    }

    public static final class Message extends UiState2 {
        /**
         * Stored as given, with no null check, unlike the map in Errors.
         */
        public final String message;

        public Message(String message) {
            super((DefaultConstructorMarker) null);
            this.message = message;
        }
    }

    public static final class Errors extends UiState2 {
        /**
         * Must not be null; the map is stored as given, not copied, so later changes to it show
         * through.
         */
        public final HashMap<String, String> errors;

        public Errors(HashMap<String, String> errors) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(errors, "errors");
            this.errors = errors;
        }
    }

    public static final class Failure extends UiState2 {
        /**
         * Holds no state, so INSTANCE can be reused, though the public constructor still allows
         * more objects.
         */
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super((DefaultConstructorMarker) null);
        }
    }


    public static final class Success extends UiState2 {
        public static final Success INSTANCE = new Success();

        public Success() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends UiState2 {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Idle extends UiState2 {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    
}
