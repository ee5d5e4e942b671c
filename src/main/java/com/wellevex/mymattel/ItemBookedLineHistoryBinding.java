/*
 * Declares the views of a booked-line history row and the history entry shown in it. inflate
 * builds the row from its layout, and a subclass implements setHistory to put the entry into those
 * views.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.BookedLineHistory;

/**
 * Binding of one entry in a booked line's history: its date and status, each with a label, over a
 * separator.
 */
public abstract class ItemBookedLineHistoryBinding extends ViewDataBinding {
    public final TextView dateLabel;
    public final TextView dateText;
    public final TextView statusLabel;
    public final TextView titleText;
    public final View seperateur;
    public BookedLineHistory bookedLineHistory;

    /**
     * Takes the separator first although it is stored last, so callers must pass the views in
     * exactly this order.
     */
    public ItemBookedLineHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            View seperateur,
            TextView dateLabel,
            TextView dateText,
            TextView statusLabel,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dateLabel = dateLabel;
        this.dateText = dateText;
        this.statusLabel = statusLabel;
        this.titleText = titleText;
        this.seperateur = seperateur;
    }

    public static ItemBookedLineHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the row comes back unattached, which is what a list adapter
        // needs because the list adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_booked_line_history, parent, attachToParent, null);
    }

    public abstract void setHistory(BookedLineHistory bookedLineHistory);
}
