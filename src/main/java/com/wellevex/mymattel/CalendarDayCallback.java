/*
 * Single-method callback that receives one CalendarDay as its result.
 */
package com.wellevex.mymattel;

public interface CalendarDayCallback {
    void onResult(CalendarDay calendarDay);
}
