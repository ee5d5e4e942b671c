/*
 * Models a screen state as one of three subclasses: the shared Loading instance, Error carrying a
 * message, or Success carrying a list of complaints.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.Complaint;

import java.util.List;

public abstract class UiState implements StateMarker {
    /**
     * Each subclass calls this constructor with null, and the marker value is not read.
     */
    public UiState(DefaultConstructorMarker marker) {}

    public UiState() {}

    public static final class Loading extends UiState {
        public static final UiState.Loading INSTANCE = new UiState.Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Error extends UiState {
        public final String message;

        public Error(String message) {
            super(null);
            // A null message throws NullPointerException here, so every Error instance has a
            // message.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class Success extends UiState {
        public final List<Complaint> complaints;

        public Success(List<Complaint> complaints) {
            super(null);
            Intrinsics.checkNotNullParameter(complaints, "complaints");
            // The list is stored by reference, not copied, and an empty list is accepted.
            this.complaints = complaints;
        }
    }
}
