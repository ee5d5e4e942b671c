/*
 * Defines an action whose one variant here, NumberedCalendars, pairs a required number string with
 * a list of calendars.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.List;

public abstract class CalendarSpec implements Action {
    public CalendarSpec(DefaultConstructorMarker marker) {}

    public CalendarSpec() {}

    public static final class NumberedCalendars extends CalendarSpec {
        public final String number;
        public final List<Calendar> calendars;

        public NumberedCalendars(String number, List<? extends Calendar> range) {
            super(null);
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(range, "range");
            this.number = number;
            // The cast only changes the static type, so this field is the caller's own list.
            this.calendars = (List<Calendar>)range;
        }
    }
}
