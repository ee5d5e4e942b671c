/*
 * Two-value sealed state, Off and On, each held as a single shared instance, so an identity
 * comparison with INSTANCE tells them apart.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class ToggleState implements MviIntent {
    public ToggleState() {
    }

    /**
     * Both subclasses pass null here; the argument is unused.
     */
    public ToggleState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Off extends ToggleState {
        public static final Off INSTANCE;

        static {
            INSTANCE = new Off();
        }

        public Off() {
            super(null);
        }
    }

    public static final class On extends ToggleState {
        public static final On INSTANCE;

        static {
            INSTANCE = new On();
        }

        public On() {
            super(null);
        }
    }

}
