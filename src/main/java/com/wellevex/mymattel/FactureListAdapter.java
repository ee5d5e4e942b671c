/*
 * Shows a list of Facture invoices as RecyclerView rows inflated from item_factures with data
 * binding. onCreateViewHolder wraps each binding in a FactureViewHolder, and onBindViewHolder
 * fills it from the invoice at that position. A paid invoice shows a green check and the paid
 * label, an unpaid invoice in the first row shows a pay button that hands the invoice to the
 * listener, and any other unpaid invoice shows a red cross and the unpaid label.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Facture;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FactureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Facture> factures;
    public final OnFactureClickListener listener;

    public interface OnFactureClickListener {
        void onFactureClick(Facture facture);
    }

    public FactureListAdapter(Context context, List<Facture> data, OnFactureClickListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        // The list is kept by reference, not copied, so getItemCount and binding follow whatever
        // the caller's list holds.
        this.factures = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return factures.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        ItemFacturesBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_factures, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new FactureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so it is always a FactureViewHolder.
        FactureViewHolder factureHolder = (FactureViewHolder) holder;
        Intrinsics.checkNotNullParameter(factureHolder, "holder");
        Facture facture = factures.get(position);
        // A paid invoice takes this branch at any position, position 0 included.
        if (facture.getState()) {
            factureHolder.binding.btnPay.setVisibility(View.GONE);
            factureHolder.binding.statusContainer.setVisibility(View.VISIBLE);
            factureHolder.binding.statusIcon.setImageResource(R.drawable.ic_check_facture);
            factureHolder.binding.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.payed_check_green), PorterDuff.Mode.SRC_IN);
            factureHolder.binding.statusText.setText(StringProvider.getPlainString(context, R.string.payee));
        } else if (position == 0) {
            factureHolder.binding.btnPay.setVisibility(View.VISIBLE);
            factureHolder.binding.statusContainer.setVisibility(View.GONE);
            // The lambda captures this row's invoice and replaces any listener left on a recycled
            // view by an earlier invoice.
            factureHolder.binding.btnPay.setOnClickListener(view -> listener.onFactureClick(facture));
        } else {
            factureHolder.binding.btnPay.setVisibility(View.GONE);
            factureHolder.binding.statusContainer.setVisibility(View.VISIBLE);
            factureHolder.binding.statusIcon.setImageResource(R.drawable.ic_close);
            factureHolder.binding.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.secondary_red), PorterDuff.Mode.SRC_IN);
            factureHolder.binding.statusText.setText(StringProvider.getPlainString(context, R.string.non_payee));
        }
        // These fields are set after every branch, so a recycled row shows no text from its
        // previous invoice.
        factureHolder.binding.numberText.setText(StringProvider.getPlainString(context, R.string.num_facture, facture.getNumFacture()));
        factureHolder.binding.dateText.setText(FormatsKt.formatDate(facture.getDate(), "dd/MM/yyyy"));
        // Amount and currency are joined with no separator; for example, 120.5 and EUR display as
        // 120.5EUR.
        factureHolder.binding.totalText.setText(facture.getMontantToTal() + facture.getCurrency());
        factureHolder.binding.amountDueText.setText(facture.getMontantAPayer() + facture.getCurrency());
    }

    /**
     * Inner holder that keeps the binding, so onBindViewHolder reaches the row's views through it.
     */
    public final class FactureViewHolder extends RecyclerView.ViewHolder {
        public final ItemFacturesBinding binding;

        public FactureViewHolder(ItemFacturesBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
