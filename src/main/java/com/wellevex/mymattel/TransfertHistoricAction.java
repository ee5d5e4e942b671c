/*
 * Holds the subscriber number and the list of calendars a history request is built from; the
 * constructor rejects a null for either through Kotlin's parameter checks.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.List;

/**
 * The transfer history's one action: load a line's transfers over a date range.
 */
public abstract sealed class TransfertHistoricAction implements MviAction {

    public static final class NumberedCalendars extends TransfertHistoricAction {
        public final String number;
        public final List<Calendar> calendars;

        public NumberedCalendars(String number, List<? extends Calendar> calendars) {
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(calendars, "calendars");
            this.number = number;
            // The list is stored as given, viewed as List<Calendar>.
            this.calendars = (List<Calendar>) calendars;
        }
    }
}
