/*
 * Models the states a screen can be in: loading, idle, empty, done, a plain message, a failure,
 * and an error that can offer a retry. The states with no data have a shared INSTANCE. The rest
 * carry a message, and the retry state also carries the action to run. Consumers tell states apart
 * by their subclass.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sealed set of UI states.
 */
public abstract class ViewState4 implements StateMarker {
    public ViewState4() {
    }

    public static final class LoadingState extends ViewState4 {
        /**
         * The constructors are public, so more instances can exist besides INSTANCE. Test with
         * instanceof, not by identity.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super();
        }
    }

    public static final class MessageState extends ViewState4 {
        /**
         * Not null-checked, unlike FailureState's message.
         */
        public final String message;

        public MessageState(String message) {
            super();
            this.message = message;
        }
    }

    public static final class IdleState extends ViewState4 {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super();
        }
    }

    public static final class EmptyState extends ViewState4 {
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super();
        }
    }

    public static final class FailureState extends ViewState4 {
        public final String message;

        public FailureState(String message) {
            super();
            // A null message fails here, when the state is built.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class DoneState extends ViewState4 {
        public static final DoneState INSTANCE = new DoneState();

        public DoneState() {
            super();
        }

    }

    public static final class ErrorWithRetryState extends ViewState4 {
        public final String message;
        /**
         * Null when the three-argument constructor was used, so callers must check for null before
         * invoking it.
         */
        public final Function0<UnitValue> retryAction;

        // Builds the state without a retry action.
        public ErrorWithRetryState(String message, Function0 retryAction, int flags) {
            super();
            // This constructor requires a non-null message. The two-argument one below stores both
            // arguments without any check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.retryAction = null;
        }

        public ErrorWithRetryState(String message, Function0<UnitValue> retryAction) {
            super();
            this.message = message;
            this.retryAction = retryAction;
        }
    }
}
