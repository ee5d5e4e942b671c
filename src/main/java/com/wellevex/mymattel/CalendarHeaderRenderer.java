/*
 * Page-change callback for a CalendarView pager, bound to the view's renderHeader(int) through the
 * super call; convert unboxes the page position and returns the unit value. renderHeader works out
 * the month shown at that position as today plus that many months. When that month is out of range
 * it moves the pager one page. Otherwise it refreshes the month label, fires one of two direction
 * callbacks and records the position in OooO0Oo for the next comparison.
 */
package com.wellevex.mymattel;

import com.applandeo.materialcalendarview.CalendarUtils;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.extensions.CalendarViewPager;

import java.util.Calendar;

public final class CalendarHeaderRenderer extends ScopedRequest implements
        Converter3 {
    @Override
    public Object convert(Object p1) {
        this.renderHeader(((Number) p1).intValue());
        return UnitValue.INSTANCE;
    }

    /**
     * Moves the pager back when the month at the given position is out of range; otherwise
     * updates the month label and notifies the listener for the direction of the move.
     */
    private void renderHeader(int p1) {
        CalendarView calendarView = (CalendarView) this.receiver;
        boolean pageChanged;
        CalendarConfig calendarProperties = calendarView.OooO00o_5;
        if (calendarProperties == null) {
            Intrinsics.throwUninitialized("calendarProperties");
            throw null;
        }

        Calendar calendar = calendarProperties.today;
        Object cal = calendar.clone();
        Calendar displayedMonth = (Calendar) cal;
        // Field 2 is Calendar.MONTH, so position 3 with today in January gives April of the same
        // year; the clone leaves today unchanged.
        displayedMonth.add(2, p1);

        CalendarConfig properties = calendarView.OooO00o_5;
        if (properties == null) {
            Intrinsics.throwUninitialized("calendarProperties");
            throw null;
        }

        // When selectedDate's month precedes the displayed month, the pager moves to position plus
        // one and the label is left as it was.
        if (CalendarUtils.isMonthBefore(properties.selectedDate, displayedMonth)) {
            CalendarViewPager viewPager = (CalendarViewPager) calendarView.OooO00o(R.id.calendarViewPager);

            viewPager.setCurrentItem(p1 + 1);
            pageChanged = true;
        } else {
            CalendarConfig currentProperties = calendarView.OooO00o_5;
            if (currentProperties == null) {
                Intrinsics.throwUninitialized("calendarProperties");
                throw null;
            }

            // A displayed month earlier than minDate moves the pager to position minus one, again
            // skipping the label update.
            if (CalendarUtils.isMonthBefore(displayedMonth, currentProperties.minDate)) {
                int position = p1 - 1;

                CalendarViewPager pager = (CalendarViewPager) calendarView.OooO00o(R.id.calendarViewPager);
                pager.setCurrentItem(position);

                pageChanged = true;
            } else {
                pageChanged = false;
            }
        }

        if (!pageChanged) {
            ((TextView) calendarView.OooO00o(R.id.currentDateLabel)).setText(CalendarUtils.getMonthAndYearText(displayedMonth, calendarView.getContext()));

            // Example: going from position 2 to 3 fires selectedDayBinder, 3 back to 2 fires
            // dayContainerBinder, and an unchanged position fires neither.
            int previousPosition = calendarView.OooO0Oo;
            CalendarConfig listenerProperties;
            ActionCallback callback;
            if (p1 > previousPosition) {
                listenerProperties = calendarView.OooO00o_5;
                if (listenerProperties == null) {
                    Intrinsics.throwUninitialized("calendarProperties");
                    throw null;
                }

                callback = listenerProperties.selectedDayBinder;
                if (callback != null) {
                    callback.onAction();
                }
            } else if (p1 < previousPosition) {
                listenerProperties = calendarView.OooO00o_5;
                if (listenerProperties == null) {
                    Intrinsics.throwUninitialized("calendarProperties");
                    throw null;
                }
                callback = listenerProperties.dayContainerBinder;
                if (callback != null) {
                    callback.onAction();
                }
            }
            // Stored only after the range checks pass, so a page that was pushed away never
            // becomes the comparison base.
            calendarView.OooO0Oo = p1;
        }
    }

    public CalendarHeaderRenderer(Object receiver) {
        super(1, receiver, CalendarView.class, "renderHeader", "renderHeader(I)V", 0);
    }

}
