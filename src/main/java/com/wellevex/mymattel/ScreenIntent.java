/*
 * Closed set of screen intents: the clear and refresh requests are stateless singletons, while a
 * user-line selection carries the chosen UserLine.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.wellevex.mymattel.domain.model.UserLine;

public abstract sealed class ScreenIntent implements MviIntent {

    public static final class ClearRequested extends ScreenIntent {
        public static final ClearRequested INSTANCE = new ClearRequested();

        public ClearRequested() {
            super(null);
        }
    }

    public static final class RefreshRequested extends ScreenIntent {
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        public RefreshRequested() {
            super(null);
        }
    }

    public static final class UserLineSelected extends ScreenIntent {
        /**
         * The selected line, fixed at construction.
         */
        public final UserLine userLine;

        public UserLineSelected(UserLine userLine) {
            super(null);
            this.userLine = userLine;
        }
    }

    public ScreenIntent() {
    }

    /**
     * Takes only the marker and ignores it; subclasses pass null, so it behaves like the
     * no-argument constructor.
     */
    public ScreenIntent(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }
}
