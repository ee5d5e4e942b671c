/*
 * On a long press, this listener reads the pressed item as a Date, wraps it in a GregorianCalendar
 * and passes it to whichever callbacks the config holds. If a day formatter is set, it gets a
 * matching decoration or a new CalendarDayItem. If a month binder is set, it gets a matching event
 * or a new CalendarDay. It returns true in every case, so the press is consumed.
 */
package com.wellevex.mymattel

import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.CalendarUtils
import android.view.View
import android.widget.AdapterView
import java.util.Date
import java.util.GregorianCalendar

class CalendarItemLongClickListener(private val calendarProperties: CalendarConfig) :
    AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(
        adapterView: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ): Boolean {
        val cal = GregorianCalendar()
        val date = adapterView.getItemAtPosition(position) as Date
        cal.time = date
        if (calendarProperties.dayFormatter != null) {
            // Calendar.equals compares the instant and the calendar settings, so a decoration
            // matches only when it holds exactly this time, not merely the same day.
            val dayItem = calendarProperties.decorations.firstOrNull { it.calendar == cal }
                ?: CalendarDayItem(cal)

            // Only dates not already in disabledDates are passed to markDisabled.
            if (calendarProperties.disabledDates.contains(dayItem.calendar).not()) {
                CalendarUtils.markDisabled(dayItem.calendar, calendarProperties)
            }

            calendarProperties.dayFormatter?.onDayLongClick(dayItem)
        }

        if (calendarProperties.monthBinder != null) {
            val dayItem = calendarProperties.events.firstOrNull { it.calendar == cal }
                ?: CalendarDay(cal)
            calendarProperties.monthBinder?.onDayLongClick(dayItem)
            return true
        }

        return true
    }
}
