/*
 * UI states split into two kinds. EmptyState, LoadingState and SuccessState carry no data and
 * expose a shared INSTANCE. ErrorState, HintState, InfoState, NoticeState and WarningState each
 * carry a message string. None of them overrides equals, so message-bearing states compare by
 * reference.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState7 implements StateMarker {

    public static final class EmptyState extends UiState7 {
        public static final EmptyState INSTANCE = new EmptyState();

        /**
         * The constructor is public, so other instances may exist besides INSTANCE; identity
         * checks match only INSTANCE.
         */
        public EmptyState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ErrorState extends UiState7 {
        public final String message;

        /**
         * The message is stored as given; null is not rejected.
         */
        public ErrorState(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }
    }

    public static final class HintState extends UiState7 {
        public final String message;

        public HintState(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }
    }

    public static final class InfoState extends UiState7 {
        public final String message;

        public InfoState(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }
    }

    public static final class LoadingState extends UiState7 {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class NoticeState extends UiState7 {
        public final String message;

        public NoticeState(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }
    }

    public static final class SuccessState extends UiState7 {
        public static final SuccessState INSTANCE = new SuccessState();

        public SuccessState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class WarningState extends UiState7 {
        public final String message;

        public WarningState(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }
    }

    public UiState7() {
    }

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public UiState7(DefaultConstructorMarker constructorTag) {
    }
}
