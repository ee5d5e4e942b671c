/*
 * Status values: two shared stateless cases, Closed and Ready, plus Failed with a message and
 * cause, and Message2 with text.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Status2 implements StateMarker {

    /**
     * The marker is never read; every case passes null.
     */
    public Status2(DefaultConstructorMarker marker) {
    }

    public Status2() {
    }

    public static final class Closed extends Status2 {

        public static final Closed instance = new Closed();

        public Closed() {
            super(null);
        }
    }

    public static final class Ready extends Status2 {

        public static final Ready instance = new Ready();

        public Ready() {
            super(null);
        }
    }

    public static final class Failed extends Status2 {

        public final String message;
        public final CalendarState cause;

        /**
         * Both fields are stored as given, so either may be null.
         */
        public Failed(String message, CalendarState cause) {
            super(null);
            this.message = message;
            this.cause = cause;
        }
    }

    public static final class Message2 extends Status2 {

        public final String text;

        public Message2(String text) {
            super(null);
            this.text = text;
        }
    }
}
