/*
 * Three stateless MviAction cases, Idle, Loading and Empty, each with a shared static instance.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedState implements MviAction {

    public SealedState() {
    }

    /**
     * The marker argument is ignored; this constructor gives the nested cases a distinct
     * constructor to call, and it only delegates to the no-arg one.
     */
    public SealedState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Idle extends SealedState {
        public static final Idle instance = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends SealedState {
        public static final Loading instance = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Empty extends SealedState {
        public static final Empty instance = new Empty();

        public Empty() {
            super(null);
        }
    }
}
