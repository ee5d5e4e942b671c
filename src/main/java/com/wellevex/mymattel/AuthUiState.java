/*
 * Defines a sealed UI-state hierarchy with one permitted subtype, ErrorState, which holds an error
 * text, a cancellable flag and an action label. Neither base constructor does any work.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class AuthUiState implements MviIntent {

    public AuthUiState(DefaultConstructorMarker marker) {
    }

    public AuthUiState() {
    }

    public static final class ErrorState extends AuthUiState {
        public final String text;
        public final boolean cancellable;
        public final String actionLabel;

        public ErrorState(String text, boolean cancellable, String actionLabel) {
            super(null);
            this.text = text;
            this.cancellable = cancellable;
            this.actionLabel = actionLabel;
        }
    }
}
