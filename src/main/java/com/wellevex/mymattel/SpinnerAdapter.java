/*
 * Shows a list of items as selectable rows, each with a label and a radio view. A row's label
 * comes from labelMapper applied to the item, falling back to String.valueOf(item) when the mapper
 * or its result is null. The radio is marked when the item equals selectedItem, which starts as
 * initialItem.
 */
package com.wellevex.mymattel;

import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SpinnerAdapter<T, K> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, cast rather than copied, so getItemCount and binding read
     * its current contents.
     */
    public final List<T> items;
    public final KProperty1<T, K> labelMapper;
    public  T initialItem;
    public  T selectedItem;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_bottom_sheet_spiner, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater");
        return (RecyclerView.ViewHolder)(new SpinnerViewHolder(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SpinnerViewHolder spinnerViewHolder = (SpinnerViewHolder)holder;
        SpinnerAdapter spinnerAdapter = this;
        T item = items.get(position);
        KProperty1 mapper = labelMapper;
        Object mappedLabel;
        if (mapper != null) {
            mappedLabel = mapper.get(item);
        } else {
            mappedLabel = null;
        }

        Object label = mappedLabel;
        // Example: with no mapper, an item 42 is shown as "42" and a null item as "null".
        if (label == null) {
            TextView labelView = (TextView)spinnerViewHolder.itemView.findViewById(R.id.libelle);
            labelView.setText(String.valueOf(item));
        } else {
            ((TextView)spinnerViewHolder.itemView.findViewById(R.id.libelle)).setText(label.toString());
        }
        ((View)spinnerViewHolder.itemView.findViewById(R.id.radio)).setSelected(Intrinsics.areEqual(item, selectedItem));
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        spinnerViewHolder.itemView.setOnClickListener(new AdapterItemClickListener(spinnerAdapter, item, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SpinnerAdapter(Context context, List<? extends T> data, KProperty1<T, K> labelMapper, T initialItem) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = (List<T>) data;
        this.labelMapper = labelMapper;
        this.initialItem = initialItem;
        this.selectedItem = initialItem;
    }

    public final class SpinnerViewHolder extends RecyclerView.ViewHolder {
        public SpinnerViewHolder(View view) {
            super(view);
        }
    }


}
