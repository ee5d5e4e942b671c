/*
 * Immutable wrapper around a Calendar. Its hash, equality and text form all come from that
 * Calendar, so two instances match exactly when their calendars do.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import java.util.Calendar;

public final class CalendarDay {
    public final Calendar calendar;

    public CalendarDay(Calendar calendar) {
        Checks.checkParameterNotNull(calendar, "calendar");
        this.calendar = calendar;
    }

    @Override
    public int hashCode() {
        return this.calendar.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity matches at once. Otherwise only another CalendarDay whose calendar passes
        // Checks.areEqual counts as equal, so any difference in the wrapped Calendar's state makes
        // the days differ.
        if (this != other) {
            if (other instanceof com.wellevex.mymattel.CalendarDay) {
                com.wellevex.mymattel.CalendarDay day = (com.wellevex.mymattel.CalendarDay) other;
                if (Checks.areEqual(this.calendar, day.calendar)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return EnumConverters.newBuilder("CalendarDay(calendar=").append(this.calendar).append(')').toString();
    }
}
