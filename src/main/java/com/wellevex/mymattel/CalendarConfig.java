/*
 * Holds the settings and data that a month-calendar view reads: colors, sizes, typefaces,
 * listeners, date limits and lists of events, decorations, disabled and selected dates. The
 * constructor sets default day layout and background resources and a "today" cut to midnight,
 * whose locale week start seeds firstDayOfWeek. It also creates empty mutable lists, so callers
 * can add to them at once. The two helpers fall back on null or a default color when nothing is
 * set.
 */
package com.wellevex.mymattel;

import com.applandeo.materialcalendarview.CalendarUtils;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarConfig {
    public int calendarType;

    public float cellSpacing;

    public int headerColor;

    public Typeface dayTypeface;

    public Drawable dayBackground;

    public DayClickListener dayClickListener;

    public DayLongClickListener dayLongClickListener;

    public Converter3<? super Calendar, ? extends List<CalendarDay>> eventProvider;

    public CalendarListener calendarListener;

    public SelectionListener selectionListener;

    public PageChangeListener forwardPageChangeListener;

    public boolean rangeEnabled;

    public int headerTextSize;

    public Typeface headerTypeface;

    public Drawable headerBackground;

    public PageChangeListener previousPageChangeListener;

    public Calendar minDate;

    public int headerVisibility;

    public Calendar maxDate;

    public boolean scrollEnabled;

    public int dayTextColor;

    public boolean showOutDates;

    public int selectionColor;

    public int todayTextColor;

    public int weekendColor;

    public int outDayColor;

    public int dayTextSize;

    public int monthTextSize;

    public int yearTextSize;

    public int dayTextStyle;

    public int weekPadding;

    public int monthPadding;

    public int selectionIndex;

    public final Context appContext;

    public int dayLayoutRes;

    public int dayBackgroundRes;

    public boolean showFirstLast;

    public final Calendar today;

    public int firstDayOfWeek;

    public List<Decoration> decorations;

    public List<CalendarDay> events;

    public List<? extends Calendar> disabledDates;

    public List<? extends Calendar> selectedDates;

    public List<MonthDecoration> monthDecorations;

    public CalendarConfig(Context context) {
        this.appContext = context;
        this.dayLayoutRes = R.layout.calendar_view_day;
        this.dayBackgroundRes = R.drawable.background_color_circle_selector;
        this.showFirstLast = true;
        // getInstance gives the current moment in the default zone and locale; resetTime clears
        // the time of day so same-day comparisons work.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "this");
        CalendarUtils.resetTime(calendar);
        this.today = calendar;
        this.firstDayOfWeek = this.today.getFirstDayOfWeek();
        this.decorations = new ArrayList<>();
        this.events = new ArrayList<>();
        this.disabledDates = new ArrayList<>();
        this.selectedDates = new ArrayList<>();
        this.monthDecorations = new ArrayList<>();
    }

    /**
     * Returns the first event on the same day as the argument, or null for no match or an empty
     * list. Both the argument and each event calendar it checks are time-reset in place, so they
     * are changed. For duplicates, list order picks the winner. Calendar.equals also compares time
     * zone and week settings, not only the date.
     */
    public final CalendarDay findEvent(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        for (Object obj : this.events) {
            Calendar calendar2 = ((CalendarDay) obj).calendar;
            Intrinsics.checkNotNullParameter(calendar2, "<this>");
            CalendarUtils.resetTime(calendar2);
            CalendarUtils.resetTime(calendar);
            if (Intrinsics.areEqual(calendar2, calendar)) {
                return (CalendarDay) obj;
            }
        }
        return null;
    }

    /**
     * Zero counts as unset, so a stored 0, which is transparent black as an ARGB int, also yields
     * defaultColor.
     */
    public final int resolveSelectionColor() {
        int i = this.selectionColor;
        return i == 0 ? AppUtils.getColorCompat(this.appContext, R.color.defaultColor) : i;
    }
}
