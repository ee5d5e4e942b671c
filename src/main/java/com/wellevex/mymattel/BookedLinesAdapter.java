/*
 * Feeds a RecyclerView from a list of booked lines that the caller owns. Each row is a data-bound
 * item, and a tap on its card reports that row's line to the listener. The constructor stores the
 * list reference, so the count and the binding always read the list as it stands now.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.BookedLine;

import java.util.List;

/**
 * Rows of the booked lines; a tap on a row's card hands its line to the listener. The list is kept
 * by reference, so the screen's filtering shows after a notify call.
 */
public final class BookedLinesAdapter extends RecyclerView.Adapter<BookedLinesAdapter.BookedLineViewHolder> {

    public final List<BookedLine> lines;
    public final LineClickListener listener;

    public interface LineClickListener {
        void onLineClick(BookedLine line);
    }

    public BookedLinesAdapter(Context context, List<BookedLine> lines, LineClickListener listener) {
        this.lines = lines;
        this.listener = listener;
    }

    @Override
    public BookedLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        BookedLineItemBinding binding = (BookedLineItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_reservation_lignes, parent, false);
        return new BookedLineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BookedLineViewHolder holder, int position) {
        BookedLine line = lines.get(position);
        holder.binding.setBookedLine(line);
        // Applies the line to the views now rather than on the next frame, so a recycled row never
        // briefly shows its previous line.
        holder.binding.executePendingBindings();
        // Each bind replaces the card's click listener. The lambda captures this row's line, so a
        // recycled card reports its current line.
        holder.binding.cardView.setOnClickListener(v -> listener.onLineClick(line));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    public static final class BookedLineViewHolder extends RecyclerView.ViewHolder {
        public final BookedLineItemBinding binding;

        public BookedLineViewHolder(BookedLineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
