/*
 * Holds the states of a search result: Empty is a shared singleton, Failure carries a message, and
 * Success carries a string value.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchState implements StateMarker {
    public SearchState() {
    }

    /**
     * Each nested state calls this with null; the argument only selects this constructor.
     */
    public SearchState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Empty extends SearchState {
        public static final Empty INSTANCE;

        static {
            INSTANCE = new Empty();
        }

        public Empty() {
            super(null);
        }
    }

    /**
     * The message is stored as given, so it may be null.
     */
    public static final class Failure extends SearchState {
        public final String message;

        public Failure(String s) {
            super(null);
            this.message = s;
        }
    }

    public static final class Success extends SearchState {
        public final String value;

        public Success(String s) {
            super(null);
            this.value = s;
        }
    }

}
