package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * The list of SearchSpinnerBottomSheet: one checkable row per item, labelled like the sheet's
 * filter does, through keySelector or else the item's own text. A tap makes the row the current
 * selection, which the sheet reads when the choice is confirmed.
 */
public final class SearchSpinnerAdapter<T, K> extends RecyclerView.Adapter<SearchSpinnerAdapter.RowHolder> {
    public final Context context;
    public final ArrayList<T> items;
    public final Function1<T, K> keySelector;
    /** The item selected when the sheet opened; null once the sheet's selection is reset. */
    public T initialSelection;
    public T currentSelection;

    public SearchSpinnerAdapter(Context context, ArrayList<T> items, Function1<T, K> keySelector, T selectedItem) {
        this.context = context;
        this.items = items;
        this.keySelector = keySelector;
        this.initialSelection = selectedItem;
        this.currentSelection = selectedItem;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView row = (CheckedTextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = items.get(position);
        Object key = keySelector != null ? keySelector.invoke(item) : null;
        holder.row.setText(key != null ? key.toString() : String.valueOf(item));
        holder.row.setChecked(Objects.equals(item, currentSelection));
        holder.row.setOnClickListener(v -> {
            currentSelection = item;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView row;

        public RowHolder(CheckedTextView row) {
            super(row);
            this.row = row;
        }
    }
}
