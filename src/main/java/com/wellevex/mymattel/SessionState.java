/*
 * Models a session as one of four states: the shared Empty singleton, a map of string attributes,
 * a token string, or a message text. Callers tell them apart by subclass.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.HashMap;

public abstract class SessionState implements StateMarker {
    public SessionState() {
    }

    /**
     * The marker is ignored; both constructors do nothing, and every subclass calls this one with
     * null.
     */
    public SessionState(DefaultConstructorMarker marker) {
    }

    public final static class Empty extends SessionState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    public final static class Attributes extends SessionState {
        public final HashMap<String, String> attributes;

        /**
         * Keeps the caller's map itself, so later changes to that map show in this state.
         */
        public Attributes(HashMap<String, String> attributes) {
            super((DefaultConstructorMarker) null);
            this.attributes = attributes;
        }

    }

    public final static class Token extends SessionState {
        public final String token;

        public Token(String token) {
            super((DefaultConstructorMarker) null);
            this.token = token;
        }
    }

    public final static class Message extends SessionState {
        public final String text;

        public Message(String text) {
            super((DefaultConstructorMarker) null);
            this.text = text;
        }
    }
}
