package com.wellevex.mymattel;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Facture;

import java.util.List;

/**
 * Adapter over the caller's list itself; edits to that list appear on the next bind.
 */
public final class FactureListAdapter extends RecyclerView.OooO {
    public final Context context;
    public final List<Facture> factures;
    public final OnFactureClickListener listener;

    public interface OnFactureClickListener {
        void onFactureClick(Facture facture);
    }

    public FactureListAdapter(Context context, List<Facture> data, OnFactureClickListener listener) {
        uh2.Oooo0O0(data, "data");
        this.context = context;
        this.factures = data;
        this.listener = listener;
    }

    @Override
    public int OooO0OO() {
        return factures.size();
    }

    @Override
    public RecyclerView.o000OOo OooO(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ListAppender.inflaterFor(parent, "parent");
        int bindingIndex = ItemFacturesBinding.bindingIndex;
        BindingComponent defaultComponent = BindingComponents.defaultComponent;
        // Inflated without attaching to the parent; the view holder owns the resulting binding.
        ItemFacturesBinding binding = (ItemFacturesBinding) ViewDataBinding.OoooO(inflater, R.layout.item_factures, parent, false, null);
        uh2.Oooo0(binding, "inflate(inflater, parent, false)");
        return new FactureViewHolder(binding);
    }

    @Override
    public void OooO0oo(RecyclerView.o000OOo holder, int position) {
        FactureViewHolder factureHolder = (FactureViewHolder) holder;
        uh2.Oooo0O0(factureHolder, "holder");
        // The position must lie within the list; the count reported to the view is its size.
        Facture facture = factures.get(position);
        // Paid invoices show a green check. An unpaid one shows a clickable row only at position
        // 0, and a red cross anywhere else.
        if (facture.getState()) {
            ((ItemFacturesBinding) factureHolder.binding).root.setVisibility(View.GONE);
            factureHolder.binding.statusContainer.setVisibility(View.VISIBLE);
            factureHolder.binding.statusIcon.setImageResource(R.drawable.ic_check_facture);
            factureHolder.binding.statusIcon.setColorFilter(DrawableManager.getColor(context, R.color.payed_check_green), PorterDuff.Mode.SRC_IN);
            factureHolder.binding.statusText.setText(StringProvider.Companion.getString(context, R.string.payee));
        } else if (position == 0) {
            ((ItemFacturesBinding) factureHolder.binding).root.setVisibility(View.VISIBLE);
            factureHolder.binding.statusContainer.setVisibility(View.GONE);
            ((ItemFacturesBinding) factureHolder.binding).root.setOnClickListener(new DispatchClickListener(this, facture, 2));
        } else {
            ((ItemFacturesBinding) factureHolder.binding).root.setVisibility(View.GONE);
            factureHolder.binding.statusContainer.setVisibility(View.VISIBLE);
            factureHolder.binding.statusIcon.setImageResource(R.drawable.ic_close);
            factureHolder.binding.statusIcon.setColorFilter(DrawableManager.getColor(context, R.color.secondary_red), PorterDuff.Mode.SRC_IN);
            factureHolder.binding.statusText.setText(StringProvider.Companion.getString(context, R.string.non_payee));
        }
        factureHolder.binding.numberText.setText(StringProvider.Companion.getString(context, R.string.num_facture, facture.getNumFacture()));
        // Dates render as day/month/year, for example 05/03/2024.
        factureHolder.binding.dateText.setText(l00.OooOO0o(facture.getDate(), "dd/MM/yyyy"));
        // Amount and currency are joined with no separator between them.
        factureHolder.binding.totalText.setText(facture.getMontantToTal() + facture.getCurrency());
        factureHolder.binding.amountDueText.setText(facture.getMontantAPayer() + facture.getCurrency());
    }

    public final class FactureViewHolder extends RecyclerView.o000OOo {
        public final ItemFacturesBinding binding;

        public FactureViewHolder(ItemFacturesBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }
}
