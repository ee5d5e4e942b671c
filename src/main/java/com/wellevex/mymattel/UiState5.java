/*
 * UI state hierarchy for a screen that lists UserLine items. Idle, Refreshing, Empty and Initial
 * are stateless singletons compared by instance, Loaded carries a non-null list, and Error carries
 * a message that may be null.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.UserLine;

import java.util.List;

public abstract class UiState5 implements StateMarker {
    public UiState5() {
    }

    public static final class Idle extends UiState5 {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Refreshing extends UiState5 {
        public static final Refreshing INSTANCE = new Refreshing();

        public Refreshing() {
            super(null);
        }
    }

    public static final class Empty extends UiState5 {
        public static final Empty INSTANCE = new Empty();

        public Empty(){
            super(null);
        }

    }

    /**
     * The nested states call super(null), which selects this marker constructor.
     */
    public UiState5(DefaultConstructorMarker defaultArgsMarker) {
    }

    public static final class Loaded extends UiState5 {
        public final List<UserLine> items;

        public Loaded(List<UserLine> lignes) {
            super(null);
            // A null list throws here, before any field is set.
            Intrinsics.checkNotNullParameter(lignes, "lignes");
            // The caller's list reference is stored as is, so later changes to that list show
            // through items.
            items = lignes;
        }
    }

    public static final class Error extends UiState5 {
        public final String message;

        public Error(String message) {
            super(null);
            // No null check is applied, so message may be null.
            this.message = message;
        }
    }

    public static final class Initial extends UiState5 {
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }
}
