package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The transfer history's states: loading, loaded (the rows are the view model's list), nothing in
 * the range (with the server's message), and a failure carrying the search to retry.
 */
public abstract class TransfertHistoricState implements StateMarker {

    public static final class Loading extends TransfertHistoricState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class Success extends TransfertHistoricState {
        public static final Success INSTANCE = new Success();

        public Success() {
        }
    }

    public static final class Empty extends TransfertHistoricState {
        public final String message;

        public Empty(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class Error extends TransfertHistoricState {
        public final String message;
        public final DetailActions retry;

        public Error(String message, DetailActions retry) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.retry = retry;
        }
    }
}
