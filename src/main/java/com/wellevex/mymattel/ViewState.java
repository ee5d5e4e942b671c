/*
 * Sealed set of three intent values, each a stateless subclass exposed as a shared INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Implements MviIntent, so any of the three values can be passed wherever an MviIntent is
 * expected.
 */
public abstract sealed class ViewState implements MviIntent {

    public ViewState() {
    }

    /**
     * Marker-taking constructor ignores its argument; each subclass calls it with null.
     */
    public ViewState(DefaultConstructorMarker defaultArgsMarker) {
    }

    public static final class ViewStateFirst extends ViewState {

        public static final ViewStateFirst INSTANCE = new ViewStateFirst();

        public ViewStateFirst() {
            super(null);
        }
    }

    public static final class ViewStateSecond extends ViewState {

        public static final ViewStateSecond INSTANCE = new ViewStateSecond();

        public ViewStateSecond() {
            super(null);
        }
    }

    public static final class ViewStateThird extends ViewState {

        public static final ViewStateThird INSTANCE = new ViewStateThird();

        public ViewStateThird() {
            super(null);
        }
    }
}
