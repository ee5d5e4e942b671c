package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The transfer history's states: Empty while a search runs, Ready once the view model's list holds
 * its result, Failure when the range has no transfer (with the server's message), and Loaded when
 * the search failed, carrying the search to send again.
 */
public abstract class TransfertHistoricState implements StateMarker {

    public static final class Empty extends TransfertHistoricState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
        }
    }

    public static final class Ready extends TransfertHistoricState {
        public static final Ready INSTANCE = new Ready();

        public Ready() {
        }
    }

    public static final class Failure extends TransfertHistoricState {
        public final String message;

        public Failure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class Loaded extends TransfertHistoricState {
        public final String message;
        public final DetailActions data;

        public Loaded(String message, DetailActions data) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(data, "data");
            this.message = message;
            this.data = data;
        }
    }
}
