/*
 * Models a calendar selection as an intent. The state is either the shared NoneSelected singleton,
 * when nothing is chosen, or a range of calendars tagged with a number string.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.List;

public abstract sealed class CalendarState implements MviIntent {
    public CalendarState(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }

    public static final class NoneSelected extends CalendarState {
        public static final NoneSelected INSTANCE = new NoneSelected();

        public NoneSelected() {
            super(null);
        }
    }

    public static final class RangeSelected extends CalendarState {
        public final String number;
        public final List<Calendar> range;

        public RangeSelected(String number, List<? extends Calendar> range) {
            super(null);
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(range, "range");
            this.number = number;
            // Both arguments must be non-null. The list is stored as given and cast to
            // List<Calendar>.
            this.range = (List<Calendar>) range;
        }
    }

    public CalendarState() {
    }
}
