/*
 * Compares raw objects as Calendar instances by epoch milliseconds; a non-Calendar argument fails
 * the cast with ClassCastException.
 */
package com.wellevex.mymattel;

import java.util.Calendar;
import java.util.Comparator;

public final class CalendarComparator<T> implements Comparator {

    // Orders calendars by their time in milliseconds.
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonUtils.compareLongs(((Calendar) o1).getTimeInMillis(), ((Calendar) o2).getTimeInMillis());
    }
}
