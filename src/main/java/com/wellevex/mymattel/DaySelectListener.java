/*
 * Handles a click on one entry of a year list by building a month from the entry's index and the
 * calendar's current month, clamping it to the calendar's date bounds, showing it and then setting
 * the calendar's view mode to 1.
 */
package com.wellevex.mymattel;

import org.intellij.lang.annotations.JdkConstants.CalendarMonth;
import android.view.View;

public class DaySelectListener implements View.OnClickListener {
    public final int index;
    public final YearAdapter owner;

    public DaySelectListener(YearAdapter yearAdapter, int i) {
        this.owner = yearAdapter;
        this.index = i;
    }

    public void onClick(View v) {
        YearAdapter yearAdapter = this.owner;
        // The index fills the first argument of CalendarMonth.of while the current month's month
        // value is kept.
        CalendarMonth month = CalendarMonth.of(this.index, yearAdapter.materialCalendar.currentMonth.month);
        com.google.android.material.datepicker.OooO00o dateBounds = yearAdapter.materialCalendar.dateBounds;
        // Keep the picked month inside the allowed range.
        if (month.compareTo(dateBounds.OooO00o) < 0) {
            month = dateBounds.OooO00o;
        } else if (month.compareTo(dateBounds.OooO0O0) > 0) {
            month = dateBounds.OooO0O0;
        }
        yearAdapter.materialCalendar.showMonth(month);
        yearAdapter.materialCalendar.setViewMode(1);
    }
}
