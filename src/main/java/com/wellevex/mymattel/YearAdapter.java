/*
 * Feeds a RecyclerView one TextView per position, with the item count taken from
 * materialCalendar.OooO00o_24.OooO0o0. Each cell shows a base year plus its position. It is styled
 * as today for the current year, as default otherwise, and as selected when any selected timestamp
 * falls in that year. A click passes the year to a DaySelectListener.
 */
package com.wellevex.mymattel;

import com.applandeo.materialcalendarview.CalendarUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

public class YearAdapter extends RecyclerView.Adapter {

    public final com.google.android.material.datepicker.OooO0OO<?> materialCalendar;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated layout's root must be a TextView for this cast; it is not attached to the
        // parent here.
        TextView content = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false);
        return new YearViewHolder(content);
    }

    @Override
    public int getItemCount() {
        return materialCalendar.OooO00o_24.OooO0o0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final YearViewHolder holder = (YearViewHolder) viewHolder;
        // With a base OooO00o.OooO0o0 of 2000, position 3 shows 2003.
        final int year = materialCalendar.OooO00o_24.OooO00o.OooO0o0 + position;
        final String yearDescription = holder.yearText.getContext().getString(R.string.mtrl_picker_navigate_to_year_description);
        // The visible text uses the default Locale explicitly; the content description fills the
        // resource's format with the same year.
        holder.yearText.setText(String.format(Locale.getDefault(), "%d", year));
        holder.yearText.setContentDescription(String.format(yearDescription, year));
        final DayStyles styles = materialCalendar.OooO00o_26;
        // The current year is read first, because thisYear is then reused as a scratch calendar
        // for each selected timestamp.
        Calendar thisYear = CalendarUtils.getCalendar();
        DayStyle style =
                (DayStyle) (thisYear.get(Calendar.YEAR) == year ? styles.todayStyle : styles.defaultStyle);

        // A selected day in this year overrides the today/default style.
        for (Long item : materialCalendar.OooO00o_27.OooOooo()) {
            thisYear.setTimeInMillis(item);
            if (thisYear.get(Calendar.YEAR) == year) {
                style = (DayStyle) styles.selectedStyle;
            }
        }
        style.bind(holder.yearText);

        holder.yearText.setOnClickListener(new DaySelectListener(this,year));
    }

    /**
     * Subtracts the same base year that onBindViewHolder adds, so with a base of 2000, a value of
     * 2003 gives 3.
     */
    public int positionToYearOffset(int position) {
        return position - materialCalendar.OooO00o_24.OooO00o.OooO0o0;
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;
        public YearViewHolder(TextView yearText) {
            super(yearText);
            this.yearText = yearText;
        }
    }

    public YearAdapter(com.google.android.material.datepicker.OooO0OO<?> materialCalendar){
        this.materialCalendar = materialCalendar;
    }
}
