/*
 * Defines the states a line-related view can hold, each one a nested subclass of LineState.
 * Cleared and Unchanged are shared singletons. The other states carry a count, an error message, a
 * loaded list of line owners, or a single string value. Consumers tell the states apart by type
 * and read the public final field.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.LineOwners;

import java.util.List;

public abstract class LineState implements StateMarker {
    public LineState() {
    }

    /**
     * Every nested state calls this constructor with null; the marker argument is never read.
     */
    public LineState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Cleared extends LineState {
        /**
         * The only instance, so callers can compare it by identity.
         */
        public static final Cleared INSTANCE;

        static {
            INSTANCE = new Cleared();
        }

        public Cleared() {
            super(null);
        }
    }

    public static final class Count extends LineState {
        public final int count;

        public Count(int i) {
            super(null);
            this.count = i;
        }
    }

    public static final class Error extends LineState {
        public final String message;

        public Error(String s) {
            super(null);
            this.message = s;
        }
    }

    public static final class LineOwnersLoaded extends LineState {
        public final List<LineOwners> lineOwners;

        public LineOwnersLoaded(List<LineOwners> listLineOwners) {
            super(null);
            // Only this state rejects a null payload; Error and Value store null as given.
            Intrinsics.checkNotNullParameter(listLineOwners, "listLineOwners");
            this.lineOwners = listLineOwners;
        }
    }

    public static final class Unchanged extends LineState {
        public static final Unchanged INSTANCE;

        static {
            INSTANCE = new Unchanged();
        }

        public Unchanged() {
            super(null);
        }
    }

    public static final class Value extends LineState {
        public final String value;

        public Value(String s) {
            super(null);
            this.value = s;
        }
    }

}
