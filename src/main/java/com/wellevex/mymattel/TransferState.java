/*
 * Models the states a transfer flow can report: idle, a numeric code, loaded transfer types, field
 * validation errors, a notice, cancellation, success and failure. Each variant is a StateMarker
 * with final fields set once in its constructor. Idle, Cancelled and Success carry no data and
 * offer shared INSTANCE objects. Their public constructors can still create others, so a check
 * against INSTANCE by identity misses those, while a check by type catches every one.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.TransferType;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class TransferState implements StateMarker {

    public static final class Idle extends TransferState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {}
    }

    public static final class Code extends TransferState {
        public final int code;

        public Code(final int code) {
            this.code = code;
        }
    }

    public static final class TransferTypesLoaded extends TransferState {
        /**
         * The list is kept as the caller passed it, with no copy, so later changes to it show
         * through here.
         */
        public final ArrayList<TransferType> transferTypes;

        public TransferTypesLoaded(final ArrayList<TransferType> transferTypes) {
            this.transferTypes = transferTypes;
        }
    }

    public static final class ValidationErrors extends TransferState {
        /**
         * The map of String keys to String values is stored as passed, without a copy.
         */
        public final HashMap<String, String> errors;

        public ValidationErrors(final HashMap<String, String> errors) {
            this.errors = errors;
        }
    }

    public static final class Notice extends TransferState {
        public final String message;
        public final boolean retryable;

        /**
         * With defaultsMask 2 and retryable false, retryable comes out true. With mask 0 the
         * passed value is kept. Every bit other than the one with value 2 is ignored.
         */
        public Notice(final String message, final boolean retryable, final int defaultsMask) {
            // Bit 2 of the mask selects the default value (true) for retryable.
            final boolean resolvedRetryable = (defaultsMask & 2) != 0 ? true : retryable;
            this.message = message;
            this.retryable = resolvedRetryable;
        }

        /**
         * Uses the given retryable value directly, with no mask applied.
         */
        public Notice(final String message, final boolean retryable) {
            this.message = message;
            this.retryable = retryable;
        }

        // The form Kotlin callers use with retryable left out: true.
        public Notice(final String message) {
            this(message, false, 2);
        }
    }

    public static final class Cancelled extends TransferState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {}
    }

    public static final class Success extends TransferState {
        public static final Success INSTANCE = new Success();

        public Success() {}
    }

    public static final class Failure extends TransferState {
        public final String message;

        /**
         * The message is stored as given. Null is not rejected.
         */
        public Failure(final String message) {
            this.message = message;
        }
    }
}
