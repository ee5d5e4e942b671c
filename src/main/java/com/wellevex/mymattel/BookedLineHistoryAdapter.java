/*
 * Shows a list of booked-line history entries in a RecyclerView, one data-bound row per entry. The
 * constructor stores the given list by reference, and getItemCount and onBindViewHolder read it
 * directly, so the adapter must be notified after the list changes. onCreateViewHolder inflates a
 * row binding and wraps it in a HistoryViewHolder. onBindViewHolder puts the entry at that
 * position on the binding and shows or hides the row's separator.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.BookedLineHistory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookedLineHistoryAdapter extends RecyclerView.Adapter {
    public final List<BookedLineHistory> items;

    /**
     * A null data list fails the check at once, before any row is built.
     */
    public BookedLineHistoryAdapter(Context context, List data, BookedLineHistoryAdapter.Callback listener, int flags) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passes false for attach because RecyclerView adds the row view to its parent itself.
        ItemBookedLineHistoryBinding binding = ItemBookedLineHistoryBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new BookedLineHistoryAdapter.HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder above.
        BookedLineHistoryAdapter.HistoryViewHolder holder = (BookedLineHistoryAdapter.HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BookedLineHistory item = this.items.get(position);
        ItemBookedLineHistoryBinding binding = holder.binding;
        binding.setHistory(item);
        // Applies the new history to the views now instead of on the next frame, so the row is
        // measured with current data.
        binding.executePendingBindings();
        // The last row hides its separator; recycled holders get it back
        if (CollectionsKt.getLastIndex(this.items) == position) {
            // With three items getLastIndex returns 2, so only position 2 hides it.
            binding.seperateur.setVisibility(View.GONE);
        } else {
            binding.seperateur.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface Callback {
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemBookedLineHistoryBinding binding;

        public HistoryViewHolder(ItemBookedLineHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
