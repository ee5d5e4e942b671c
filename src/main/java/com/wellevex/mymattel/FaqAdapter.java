/*
 * Shows FAQs grouped by label in a RecyclerView. Each map entry becomes one row: its key is the
 * label, and its question list goes into a nested FaqChildAdapter. That child adapter reports
 * clicks back to this adapter. Row order is the HashMap's iteration order, which is read afresh on
 * every bind.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Faq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class FaqAdapter extends RecyclerView.Adapter
        implements FaqChildAdapter.ChildClickListener {
    public final Context context;
    public final HashMap<String, List<Faq>> data;
    public FaqChildAdapter adapter;
    public final FaqListener listener;

    public FaqAdapter(Context context, HashMap<String, List<Faq>> data, FaqListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent for layout params, but left unattached because RecyclerView
        // attaches item views itself.
        ItemFaqBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_faq, parent, false);
        return new FaqHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Set<Map.Entry<String, List<Faq>>> entries = data.entrySet();
        // The entries are copied to a list so they can be indexed by position. This assumes the
        // map is unchanged between getItemCount and binding.
        List<Map.Entry<String, List<Faq>>> list = CollectionsKt.toList(entries);
        Map.Entry<String, List<Faq>> faq = list.get(position);
        FaqHolder faqHolder = (FaqHolder) holder;
        faqHolder.binding.txtLabel.setText(faq.getKey());
        // A fresh child adapter is made on every bind, so the field only ever refers to the most
        // recently bound row's adapter.
        adapter = new FaqChildAdapter(context, faq.getValue(), this);
        faqHolder.binding.rvQuestions.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row per label, so an empty map shows nothing.
        return data.entrySet().size();
    }

    public final class FaqHolder extends RecyclerView.ViewHolder {
        public final ItemFaqBinding binding;

        public FaqHolder(ItemFaqBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public interface FaqListener {
    }
}
