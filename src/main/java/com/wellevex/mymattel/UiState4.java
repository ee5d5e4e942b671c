/*
 * Sealed set of screen states: a shared Loading instance, Content with an item count, Empty with a
 * reason code and Failure with an error code. The constructor that takes DefaultConstructorMarker
 * only delegates to the no-argument one, and the subclasses pass null to it.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class UiState4 implements MviIntent {

    public static final class Content extends UiState4 {
        public final int itemCount;

        public Content(int i) {
            super(null);
            this.itemCount = i;
        }
    }

    public static final class Empty extends UiState4 {
        public final int reason;

        public Empty(int i) {
            super(null);
            this.reason = i;
        }
    }

    public static final class Failure extends UiState4 {
        public final int errorCode;

        public Failure(int i) {
            super(null);
            this.errorCode = i;
        }
    }

    public static final class Loading extends UiState4 {
        /**
         * Loading carries no data, so one shared instance serves every use.
         */
        public static final UiState4.Loading INSTANCE = new UiState4.Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public UiState4(DefaultConstructorMarker marker) {
        this();
    }

    public UiState4() {
    }
}
