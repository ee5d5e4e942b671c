/*
 * Shows a list of FAQ entries in a RecyclerView, one row per entry, each row inflated from
 * item_question through data binding. onCreateViewHolder wraps a new row binding in a ListHolder.
 * onBindViewHolder fills in the question and answer and attaches a tap handler that shows or hides
 * the answer. Whether a row is open lives only in its views, and each bind resets it, so a row
 * scrolled away and back comes back closed.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Faq;

import java.util.List;

/**
 * The questions of one FAQ category: each row shows a question, and a tap shows or hides its answer
 * and turns the arrow.
 */
public final class FaqChildAdapter extends RecyclerView.Adapter<FaqChildAdapter.ListHolder> {
    public final Context context;
    public final List<Faq> faqs;
    public final ChildClickListener listener;

    public FaqChildAdapter(Context context, List<Faq> faqs, ChildClickListener listener) {
        this.context = context;
        this.faqs = faqs;
        this.listener = listener;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView adds each row view to
        // itself; attaching it here as well would give the view two parents.
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_question, parent, false);
        return new ListHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        Faq faq = faqs.get(position);
        holder.card.title.setText(faq.getQuestion());
        holder.card.subtitle.setText(faq.getReponse());
        // Rows start collapsed, also when a holder is recycled from an expanded row.
        holder.card.subtitle.setVisibility(View.GONE);
        holder.card.icon.setRotation(0.0f);
        // The handler reads the subtitle's current visibility instead of keeping its own state. A
        // tap on a closed row shows the answer and turns the arrow to 180 degrees, and the next
        // tap sets it back to GONE and 0.
        holder.card.getRoot().setOnClickListener(v -> {
            if (holder.card.subtitle.getVisibility() == View.GONE) {
                holder.card.subtitle.setVisibility(View.VISIBLE);
                holder.card.icon.setRotation(180.0f);
            } else {
                holder.card.subtitle.setVisibility(View.GONE);
                holder.card.icon.setRotation(0.0f);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the list given at construction, so changes to that list only show
        // once this adapter is notified of them.
        return faqs.size();
    }

    /**
     * Holds the row binding so the bind step reaches the title, subtitle and icon directly,
     * without looking views up again.
     */
    public static final class ListHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding card;

        public ListHolder(CardItemBinding card) {
            super(card.getRoot());
            this.card = card;
        }
    }

    public interface ChildClickListener {
    }
}
