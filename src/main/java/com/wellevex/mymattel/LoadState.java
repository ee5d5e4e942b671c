/*
 * Closed set of load outcomes used as an MVI action: two stateless singletons for empty and
 * loading, and a value state carrying one boolean. Subclasses call the marker constructor with
 * null, which only delegates to the no-argument constructor.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadState implements MviAction {

    public static final class EmptyState extends LoadState {
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class LoadingState extends LoadState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class ValueState extends LoadState {
        public final boolean value;

        public ValueState(boolean value2) {
            super(null);
            this.value = value2;
        }
    }

    public LoadState() {
    }

    public /* synthetic */ LoadState(DefaultConstructorMarker marker) {
        this();
    }
}
