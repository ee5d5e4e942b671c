package com.wellevex.mymattel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet dialog that lets the user pick dates on a calendar.
 * Selections and dismissal are reported to the given [DateSelectionListener].
 */
public final class CalendarDialogFragment extends TransparentBottomSheetDialog {
    /**
     * List with calendar dates.
     */
    public List<? extends Calendar> selectedDates;
    /**
     * Listener object.
     */
    public final DateSelectionListener dateSelectionListener;
    /**
     * Latest date that can be selected, or null for no limit.
     */
    public final Calendar maxDate;
    /**
     * Cache of views looked up by id.
     */
    public Map<Integer, View> viewCache2;

    /**
     * Primary constructor for the `CalendarDialogFragment` class.
     * @param dateSelectionListener The listener notified of selections and dismissal.
     * @param selectedDates Selected calendar instances to show.
     * @param maxDate Ignored.
     * @param i Flags; when (i & 4) is set, the maximum date is the current date, otherwise there is none.
     */
    public CalendarDialogFragment(DateSelectionListener dateSelectionListener,
                                  List selectedDates,
                                  Calendar maxDate, int i) {
        super();
        // Filled lazily by findCachedView and emptied when the view is destroyed.
        viewCache2 = new LinkedHashMap<>();
        this.dateSelectionListener = dateSelectionListener;
        this.selectedDates = selectedDates;
        // The maxDate argument is ignored; i = 4 gives the current time taken at construction, and
        // i = 0 gives no limit.
        this.maxDate = (i & 4) != 0 ? Calendar.getInstance() : null;
    }

    // The form Kotlin callers use with the maximum date left out: today.
    public CalendarDialogFragment(DateSelectionListener dateSelectionListener, List selectedDates) {
        this(dateSelectionListener, selectedDates, null, 4);
    }

    /**
     * Returns null when rootView is null or the id is absent; only found views are cached.
     */
    public View findCachedView(int id) {
        View view = (View) viewCache2.get(id);
        if (view == null) {
            View decorView = getView();
            View mainView2;
            if (decorView != null) {
                mainView2 = decorView.findViewById(id);
                if (mainView2 != null) {
                    viewCache2.put(id, mainView2);
                    view = mainView2;
                }
            }
        }
        return view;
    }

    /**
     * Inflates the calendar layout.
     * @param inflater: To inflate layout into.
     * @param container: To place layout above.
     * @param savedInstanceState: Saved state.
     * @return The root view of the inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached, because the dialog places the returned root
        // itself.
        View view = ((CalendarBinding) DataBindingUtil.inflate(inflater, R.layout.popup_calendar, null, false)).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater).root");
        return view;
    }

    /**
     * Clears the view cache when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would get stale views from the cache.
        viewCache2.clear();
    }

    /**
     * Handles the validate and cancel buttons.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        // Ids other than cancel and validate are ignored.
        if (id != R.id.btnCancel) {
            if (id == R.id.btnValidate) {
                List selectedDates;
                CalendarView calendarView = (CalendarView) findCachedView(R.id.calendarView);
                // A missing calendar or a null selection becomes an empty list, so the listener
                // never receives null.
                if (calendarView == null || (selectedDates = calendarView.getSelectedDates()) == null) {
                    selectedDates = CollectionsKt.emptyList();
                }
                this.selectedDates = selectedDates;
                // Reported before dismiss, so onDatesSelected comes before onDismissed.
                dateSelectionListener.onDatesSelected(this.selectedDates);
                dismiss();
            }
        } else {
            // Cancel clears the selection but neither dismisses the dialog nor notifies the
            // listener.
            CalendarView calendarView1 = (CalendarView) findCachedView(R.id.calendarView);
            if (calendarView1 != null) {
                // Clear the selected days and refresh the calendar pages.
                calendarView1.clearSelectedDays();
            }
            CalendarView calendarView2 = (CalendarView) findCachedView(R.id.calendarView);
            if (calendarView2 != null) {
                // Resets the calendar's selected-date list too, not just the config's selected
                // days.
                calendarView2.setSelectedDates(CollectionsKt.emptyList());
            }
        }
    }

    /**
     * Clears the view cache for this calendar.
     */
    public void clearViewCache() {
        viewCache2.clear();
    }

    /**
     * Shows the selected dates, applies the maximum date and sets the button click listeners.
     * @param view Root view of the calendar.
     * @param savedInstanceState Saved state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CalendarView calendarView = (CalendarView) findCachedView(R.id.calendarView);
        if (calendarView != null) {
            calendarView.setSelectedDates(selectedDates);
        }
        // selectedDates must not be null, or isEmpty throws here.
        if (!selectedDates.isEmpty()) {
            CalendarView calendarView1 = (CalendarView) findCachedView(R.id.calendarView);
            if (calendarView1 != null) {
                // Opens the calendar on the first selected date.
                Calendar firstDate = CollectionsKt.first(selectedDates);
                calendarView1.setDate(firstDate.getTime());
            }
        }
        if (maxDate != null) {
            CalendarView calendarView2 = (CalendarView) findCachedView(R.id.calendarView);
            calendarView2.setMaximumDate(maxDate);
        }
        ((MaterialButton) findCachedView(R.id.btnValidate)).setOnClickListener(this);
        ((MaterialButton) findCachedView(R.id.btnCancel)).setOnClickListener(this);
    }

    /**
     * Notifies the listener that the dialog was dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Notified before the base class handles the dismissal.
        dateSelectionListener.onDismissed();
        super.onDismiss(dialog);
    }

    /**
     * Receives date selections.
     */
    public interface DateSelectionListener {
        /**
         * Notifies when dates are selected.
         *
         * @param dates Selected dates.
         */
        void onDatesSelected(List<? extends Calendar> dates);
        /**
         * Notifies when the dialog is dismissed.
         */
        void onDismissed();
    }
}
