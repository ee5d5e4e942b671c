package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.List;

/**
 * The transfer history's requests: a search of a line over a date range, or the last search again.
 */
public abstract sealed class DetailActions implements MviIntent {

    public static final class Search extends DetailActions {
        public final String number;
        public final List<Calendar> calendars;

        public Search(String number, List<? extends Calendar> calendars) {
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(calendars, "calendars");
            this.number = number;
            this.calendars = (List<Calendar>) calendars;
        }
    }

    public static final class RefreshRequested extends DetailActions {
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        public RefreshRequested() {
        }
    }
}
