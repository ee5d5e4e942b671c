/*
 * Base for four nested UI states: shared Idle and Empty instances, a Failure carrying a message
 * and a CalendarState, and a Message carrying text.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState3 implements StateMarker {
    /**
     * The marker parameter is ignored; every nested subclass passes null.
     */
    public UiState3(DefaultConstructorMarker marker) {}

    public UiState3() {}

    public static final class Idle extends UiState3 {
        /**
         * Idle and Empty carry no data, so one shared instance of each is provided.
         */
        public static final UiState3.Idle INSTANCE = new UiState3.Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Failure extends UiState3 {
        public final String message;
        public final CalendarState cause;

        public Failure(String message, CalendarState cause) {
            super(null);
            this.message = message;
            this.cause = cause;
        }
    }

    public static final class Message extends UiState3 {
        public final String text;

        public Message(String text) {
            super(null);
            this.text = text;
        }
    }

    public static final class Empty extends UiState3 {
        public static final UiState3.Empty INSTANCE = new UiState3.Empty();

        public Empty() {
            super(null);
        }
    }
}
