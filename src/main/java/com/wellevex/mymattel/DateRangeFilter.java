/*
 * Sealed set of actions carrying date selections; the one variant here pairs a number string with
 * a list of Calendar dates.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.List;

public abstract sealed class DateRangeFilter implements MviAction {
    public DateRangeFilter() {
    }

    public DateRangeFilter(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class NumberedRange extends DateRangeFilter {
        public final String number;
        public final List<Calendar> dates;

        /**
         * Both arguments must be non-null; the list is kept by reference, not copied, so later
         * edits by the caller show through.
         */
        public NumberedRange(String number, List<? extends Calendar> dates) {
            super(null);
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(dates, "range");
            this.number = number;
            this.dates = (List<Calendar>) dates;
        }
    }
}
