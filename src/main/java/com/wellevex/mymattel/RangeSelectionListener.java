package com.wellevex.mymattel;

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
      this.owner.selectedDates.clear();
      this.owner.selectedDates.addAll(dates);
      HistoricFragment.refreshHistoric(this.owner);
      TextView rangeView = this.owner.requireBinding().txtRange;
      Intrinsics.checkNotNullExpressionValue(rangeView, "binding.txtRange");
      UiExtensions.setVisible(rangeView, !this.owner.selectedDates.isEmpty());
      if (!this.owner.selectedDates.isEmpty()) {
         if (this.owner.selectedDates.size() == 1) {
            this.owner.requireBinding().txtRange.setText((CharSequence)UiExtensions.formatDate(CollectionUtils.first(owner.selectedDates), "dd/MM/yyyy"));
         } else {
            this.owner.requireBinding().txtRange.setText((CharSequence)(UiExtensions.formatDate(CollectionUtils.first(owner.selectedDates), "dd/MM/yyyy") + " - " + UiExtensions.formatDate(CollectionUtils.last(owner.selectedDates), "dd/MM/yyyy")));
         }
      }
   }

   @Override
   public void onDismissed() {
      this.owner.calendarPickerSheet = null;
   }
}
