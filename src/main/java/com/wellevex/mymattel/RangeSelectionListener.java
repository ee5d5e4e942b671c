/*
 * Reacts to calendar picks on a history screen. It stores the chosen dates, refreshes the history,
 * and shows them as one date or as a first-to-last range.
 */
package com.wellevex.mymattel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

public final class RangeSelectionListener implements CalendarDialogFragment.DateSelectionListener {
   public final HistoricFragment owner;

   public RangeSelectionListener(HistoricFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onDatesSelected(List<? extends Calendar> dates) {
      // Clearing before adding replaces the previous selection rather than merging with it.
      this.owner.getSelectedDates().clear();
      this.owner.getSelectedDates().addAll(dates);
      this.owner.refreshHistoric(this.owner);
      TextView rangeView = this.owner.requireBinding().bodyText;
      Intrinsics.checkNotNullExpressionValue(rangeView, "binding.txtRange");
      // The range label is hidden when no dates are chosen, and its old text is left as it was.
      ViewBindingAdapters.setVisible(rangeView, !this.owner.getSelectedDates().isEmpty());
      if (!this.owner.getSelectedDates().isEmpty()) {
         // One date shows as dd/MM/yyyy. Two or more show as "first - last" in the list's own
         // order, and any dates between them are not shown.
         if (this.owner.getSelectedDates().size() == 1) {
            this.owner.requireBinding().bodyText.setText(FormatsKt.formatDate(CollectionsKt.first(owner.getSelectedDates()), "dd/MM/yyyy"));
         } else {
            this.owner.requireBinding().bodyText.setText(FormatsKt.formatDate(CollectionsKt.first(owner.getSelectedDates()), "dd/MM/yyyy") + " - " + FormatsKt.formatDate(CollectionsKt.last(owner.getSelectedDates()), "dd/MM/yyyy"));
         }
      }
   }

   @Override
   public void onDismissed() {
      // Drops the stored picker sheet once it closes.
      this.owner.setCalendarPickerSheet(null);
   }
}
